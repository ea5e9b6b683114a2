// Stand-in for es.voghdev.pdfviewpager (not served): renders the pages of a PDF file with
// android.graphics.pdf.PdfRenderer into SubsamplingScaleImageViews. A relative path is taken in
// the app's cache directory, where downloaded files are kept.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

public class PDFPagerAdapter extends PagerAdapter {
    protected static final float DEFAULT_QUALITY = 2.0f;

    protected Context context;
    protected String pdfPath;
    protected PdfRenderer renderer;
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
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            bitmapContainer = new SimpleBitmapPool(extractPdfParamsFromFirstPage(renderer, renderQuality));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected PdfRendererParams extractPdfParamsFromFirstPage(PdfRenderer renderer, float renderQuality) {
        PdfRenderer.Page page = renderer.openPage(0);
        try {
            return new PdfRendererParams(page.getWidth(), page.getHeight(), renderQuality);
        } finally {
            page.close();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(context);
        int id = context.getResources().getIdentifier("subsamplingImageView", "id", context.getPackageName());
        if (id != 0) view.setId(id);
        if (renderer != null && bitmapContainer != null && position < getCount()) {
            Bitmap bitmap = bitmapContainer.get(position);
            PdfRenderer.Page page = renderer.openPage(position);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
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
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void close() {
        if (bitmapContainer != null) bitmapContainer.clear();
        if (renderer != null) renderer.close();
    }
}
