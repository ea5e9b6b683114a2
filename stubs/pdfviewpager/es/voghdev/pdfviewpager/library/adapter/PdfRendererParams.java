// Stand-in for es.voghdev.pdfviewpager (not served): size and quality of rendered pages.
package es.voghdev.pdfviewpager.library.adapter;

/**
 * Immutable page width, height and quality factor, fixed at construction.
 */
public class PdfRendererParams {
    private final int width;
    private final int height;
    private final float renderQuality;

    public PdfRendererParams(int width, int height, float renderQuality) {
        this.width = width;
        this.height = height;
        this.renderQuality = renderQuality;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRenderQuality() {
        return renderQuality;
    }
}
