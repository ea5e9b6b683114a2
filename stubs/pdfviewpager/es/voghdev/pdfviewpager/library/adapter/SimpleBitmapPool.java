// Stand-in for es.voghdev.pdfviewpager (not served): hands out one bitmap per page slot, sized
// by the renderer params (three slots, reused as the pager moves).
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;

public class SimpleBitmapPool {
    private static final int POOL_SIZE = 3;

    private final PdfRendererParams params;
    private final Bitmap[] bitmaps = new Bitmap[POOL_SIZE];

    public SimpleBitmapPool(PdfRendererParams params) {
        this.params = params;
    }

    public Bitmap get(int index) {
        int slot = index % POOL_SIZE;
        if (bitmaps[slot] == null) {
            bitmaps[slot] = Bitmap.createBitmap(
                    Math.max(1, (int) (params.getWidth() * params.getRenderQuality())),
                    Math.max(1, (int) (params.getHeight() * params.getRenderQuality())),
                    Bitmap.Config.ARGB_8888);
        }
        return bitmaps[slot];
    }

    public void clear() {
        for (int i = 0; i < POOL_SIZE; i++) {
            if (bitmaps[i] != null) bitmaps[i].recycle();
            bitmaps[i] = null;
        }
    }
}
