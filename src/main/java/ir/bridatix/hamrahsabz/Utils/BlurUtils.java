/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic blur, and snapshots a view
 * into a new bitmap. The two can be chained to blur what a view currently shows.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BlurUtils {

    public static Bitmap blur(Context context, Bitmap image) {
        float BITMAP_SCALE = 0.5f;
        int BLUR_RADIUS = 20;
        // Both sides are halved before blurring, so a 1080x1920 image is blurred and returned at
        // 540x960. At half scale the radius of 20 spans about 40 pixels of the original picture.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // The output starts as a copy of the scaled input, so it has the same size and config as
        // the input allocation.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        // The radius stays below the intrinsic's maximum of 25.
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // Every RenderScript object is destroyed only after copyTo, because the result must first
        // be copied back into outputBitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();

        return outputBitmap;
    }

    public static Bitmap viewToBitmap(View view) {

        // The bitmap matches the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        int left = view.getLeft(), top = view.getTop(),
                right = view.getRight(), bottom = view.getBottom();
        // Lays the view out again at its own bounds so it keeps its place before drawing onto the
        // canvas.
        view.layout(left, top, right, bottom);
        view.draw(canvas);
        return returnedBitmap;
    }
}
