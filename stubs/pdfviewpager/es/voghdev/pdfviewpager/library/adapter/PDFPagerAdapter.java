// Stand-in for es.voghdev.pdfviewpager (not served): renders the pages of a PDF file with
// pdfbox-android (android.graphics.pdf.PdfRenderer has no native part under Robolectric) into
// SubsamplingScaleImageViews. A relative path is taken in the app's cache directory, where
// downloaded files are kept.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

/**
 * Opens the PDF once, at construction, with pdfbox-android and sizes the pooled page bitmaps from
 * the first page's crop box times renderQuality. Each page view gets a pooled bitmap with its page
 * drawn scaled to fill it. If loading throws an IOException, the error is only printed, getCount
 * gives zero and no page is drawn. close recycles the pooled bitmaps and closes the document.
 */
public class PDFPagerAdapter extends PagerAdapter {
    protected static final float DEFAULT_QUALITY = 2.0f;

    protected Context context;
    protected String pdfPath;
    protected PDDocument document;
    protected PDFRenderer renderer;
    protected SimpleBitmapPool bitmapContainer;
    protected float renderQuality = DEFAULT_QUALITY;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        init();
    }

    protected void init() {
        try {
            File file = new File(pdfPath);
            if (!file.isAbsolute()) file = new File(context.getCacheDir(), pdfPath);
            PDFBoxResourceLoader.init(context);
            document = PDDocument.load(file);
            renderer = new PDFRenderer(document);
            bitmapContainer = new SimpleBitmapPool(extractPdfParamsFromFirstPage(renderer, renderQuality));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected PdfRendererParams extractPdfParamsFromFirstPage(PDFRenderer renderer, float renderQuality) {
        PDRectangle box = document.getPage(0).getCropBox();
        return new PdfRendererParams((int) box.getWidth(), (int) box.getHeight(), renderQuality);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(context);
        int id = context.getResources().getIdentifier("subsamplingImageView", "id", context.getPackageName());
        if (id != 0) view.setId(id);
        if (renderer != null && bitmapContainer != null && position < getCount()) {
            Bitmap bitmap = bitmapContainer.get(position);
            PDRectangle box = document.getPage(position).getCropBox();
            // The page fills the bitmap, as PdfRenderer draws it with no transform; the paint first fills the page,
            // transparent so that the bitmap keeps its own background, as PdfRenderer leaves it.
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            try {
                renderer.renderPageToGraphics(position, paint, new Canvas(bitmap),
                        bitmap.getWidth() / box.getWidth(), bitmap.getHeight() / box.getHeight());
            } catch (IOException e) {
                e.printStackTrace();
            }
            view.setImageBitmap(bitmap);
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return document != null ? document.getNumberOfPages() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void close() {
        if (bitmapContainer != null) bitmapContainer.clear();
        if (document == null) return;
        try {
            document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
