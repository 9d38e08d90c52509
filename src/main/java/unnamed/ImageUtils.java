package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {
    private static final String TAG = StringDecoder.decode("");


    public static final int TILE_MODE = 0;

    public static final int STRETCH_MODE = 1;

    public static final int CENTER_MODE = 2;


    // prints the elapsed time when it exceeds the given limit
    private static void printElapsed(long elapsed, long limit) {
        if (elapsed > limit) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static void closeQuietly(FileInputStream in) {
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        long fuck = System.currentTimeMillis();

        String value = null;
        //detect android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            value = getPathApi19(context, uri);
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return value;
        }

        // fallback
        if(uri != null ){
            String fullpath = uri.toString();
            if(fullpath.substring(10, fullpath.length())
                              .startsWith(StringDecoder.decode(""))){
                printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
                return null;
            }
        }

        String[] proj = {StringDecoder.decode("")};
        Cursor cursor = context.getContentResolver().query(uri,
                proj, null, null, null);
        if (cursor == null) {
            value= null;
        } else {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            value =  cursor.getString(columnIndex);
            cursor.close();
        }
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return value;

    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        long fuck = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();

        matrix.postRotate(angle);

        Bitmap bt = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return bt;
    }

    public static String queryColumnValue(Context context, Uri uri, String selection,
                                          String[] selectionArgs) {
        long fuck = System.currentTimeMillis();
        Cursor cursor = null;
        String column = StringDecoder.decode("");
        String[] projection = {StringDecoder.decode("")};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        }
        return null;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long fuck = System.currentTimeMillis();
        boolean value = StringDecoder.decode("").equals(uri.getAuthority());
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return value;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isMediaDocument(Uri uri) {
        long fuck = System.currentTimeMillis();
        boolean value = StringDecoder.decode("").equals(uri.getAuthority());
        printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
        return value;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isNumericIdDocument(Uri uri) {
        long fuck = System.currentTimeMillis();
        boolean value = StringDecoder.decode("").equals(uri.getAuthority());
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return value;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float factor) {
        long fuck = System.currentTimeMillis();
        int targetWidth = (int) (bitmap.getWidth() * factor);
        int targetHeight = (int) (bitmap.getHeight() * factor);
        Bitmap value = resizeBitmap(bitmap, targetWidth, targetHeight);
        printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
        return value;
    }

    /**
     * Draws d2 over d1 into a new bitmap drawable.
     */
    public static Drawable mergeDrawables(Context context, Drawable d1, Drawable d2) {
        long fuck = System.currentTimeMillis();

        //base background
        final int h1 = d1.getIntrinsicHeight();
        final int w1 = d1.getIntrinsicWidth();
        Bitmap bmp = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);

        // copy on bmp
        Canvas canvas = new Canvas(bmp);
        //layer on top
        final int h2 = d2.getIntrinsicHeight();
        final int w2 = d2.getIntrinsicWidth();

        d1.setBounds(0, 0, w1, h1);
        d1.draw(canvas);
        d2.setBounds(0, 0, w2, h2);
        d2.draw(canvas);

        BitmapDrawable value = new BitmapDrawable(bmp);
        value.setTargetDensity(context.getResources().getDisplayMetrics());
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return value;
    }

    public static int getExifRotation(String filepath) {
        long fuck = System.currentTimeMillis();
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(
                    StringDecoder.decode(""),
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + rotate);


        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return rotate;

    }




    public static void drawBitmapCenterInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long fuck = System.currentTimeMillis();
        //centerinside
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        //calculate, calculate don't suck
        final int w = right - left;
        final int h = bottom - top;
        canvas.save();
        if (bw <= w && bh <= h) {
            canvas.translate(left + (w - bw) / 2, top + (h - bh) / 2);
        } else if (w * bh > h * bw) {
            // avoid float division, compare by multiplications
            float s = (float) h / bh;
            //        translate to canvas coor.
            canvas.translate(left + (w - (int) (bw * s)) / 2, top + (h - (int) (bh * s)) / 2);
            canvas.scale(s, s);
        } else {
            float s = (float) w / bw;
            canvas.translate(left + (w - (int) (bw * s)) / 2, top + (h - (int) (bh * s)) / 2);
            canvas.scale(s, s);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        long fuck = System.currentTimeMillis();
        boolean value = StringDecoder.decode("").equals(uri.getAuthority());
        printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
        return value;
    }

    public static Bitmap cropBitmapCenter(Bitmap source, int width, int height) {
        long fuck = System.currentTimeMillis();
        if (source == null) {
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return source;
        }
        int iSrcDpWidth = source.getWidth();
        int iSrcDpHeight = source.getHeight();
        if (iSrcDpWidth == width && iSrcDpHeight == height) {
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return source;
        }
        Matrix m = new Matrix();
        float newWidth = width;
        float scaleFinal = (float) height / (float) iSrcDpHeight; //h
        if (scaleFinal * iSrcDpWidth < newWidth) {
            scaleFinal = newWidth / iSrcDpWidth; //w
        }
        m.postScale(scaleFinal, scaleFinal);
        float xGap = iSrcDpWidth * scaleFinal - newWidth;
        float yGap = iSrcDpHeight * scaleFinal - height;
        if (xGap > 0 || yGap > 0) {
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, iSrcDpWidth, iSrcDpHeight, m, true);
            int initX = xGap > 0 ? (int) xGap / 2 : 0;
            int initY = yGap > 0 ? (int) yGap / 2 : 0;
            Bitmap value = Bitmap.createBitmap(bitmap, initX, initY, width, height);
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return value;
        }
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, iSrcDpWidth, iSrcDpHeight, m, true);
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return bitmap;
    }

    public static Bitmap resizeBitmap(Bitmap source, int maxWidth, int maxHeight) {
        long fuck = System.currentTimeMillis();
        if (source == null) {
            Log.i(TAG, StringDecoder.decode(""));
            printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
            return null;
        }
        if (maxWidth == source.getWidth() && maxHeight == source.getHeight()) {
            printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
            return source;
        }

        Bitmap value = null;
        try {
            value = Bitmap.createScaledBitmap(source, maxWidth, maxHeight, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringDecoder.decode(""));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(""));
        }

        printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
        return value;
    }


    public static void drawDrawable(Canvas canvas, Drawable drawable,
                                    int type, int left, int top, int right, int bottom, Paint paint) {
        long fuck = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (type) {
                    case STRETCH_MODE:
                        drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case TILE_MODE:
                        drawBitmapTile(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case CENTER_MODE:
                        drawBitmapCenterInside(canvas, bitmap, left, top, right, bottom, paint);

                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
    }

    public static void drawBitmapTile(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long fuck = System.currentTimeMillis();
        int w = bitmap.getWidth();
        int viewWidth = right - left;
        if (w > viewWidth) {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return;
        }
        int h = bitmap.getHeight();
        int viewHeight = bottom - top;
        if (h > viewHeight) {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return;
        }
        //calculate, calculate don't suck
        final int w2 = right - left;
        final int h2 = bottom - top;
        Rect rect = new Rect(0, 0, w2, h2);
        BitmapShader bs = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        //backup old shader
        Shader shader = paint.getShader();
        paint.setShader(bs);
        canvas.save();
        canvas.translate(left, top);
        canvas.drawRect(rect, paint);
        paint.setShader(shader);
        canvas.restore();
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
    }

    public static byte[] bitmapToByteArray(Bitmap bm) {
        long fuck = System.currentTimeMillis();
        ByteArrayOutputStream outputStream = null;
        byte[] arrays = null;
        try {
            outputStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            arrays = outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            printElapsed(System.currentTimeMillis() - fuck, 1729063341805L);
        }
        return arrays;
    }

    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long fuck = System.currentTimeMillis();
        //stretch bitmap, crappy scaling to original
        float sw = (float) (right - left) / (float) bitmap.getWidth();
        float sh = (float) (bottom - top) / (float) bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(sw, sh);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
    }

    /**
     * Decodes the file with a power-of-two sample size that keeps it at least dstWidth x dstHeight.
     */
    public static Bitmap decodeSampledBitmap(String path,
                                             int dstWidth, int dstHeight) {
        long fuck = System.currentTimeMillis();
        Bitmap value = null;
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            File ff = new File(path);
            options.inJustDecodeBounds = true;
            FileInputStream boundsIn = new FileInputStream(ff);
            try {
                BitmapFactory.decodeStream(boundsIn, null, options);
            } finally {
                closeQuietly(boundsIn);
            }
            //decode only width and height not allocate memory

            // Calculate inSampleSize
            //width
            int width_tmp = options.outWidth, height_tmp = options.outHeight;
            int scale = 1;
            while (true) {
                if (width_tmp / 2 < dstWidth || height_tmp / 2 < dstHeight) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // Decode bitmap with inSampleSize set
            //decode from file input stream but not just bound
            BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
            /**
             *  decodes the image and scales it to reduce memory consumption
             *  inSampleSize -- If set to a value > 1, requests the decoder to subsample the original image,
             *  returning a smaller image to save memory. The sample size is the number of pixels in either dimension
             *  that correspond to a single pixel in the decoded bitmap. For example, inSampleSize == 4 returns an image
             *  that is 1/4 the width/height of the original, and 1/16 the number of pixels.
             *  Any value <= 1 is treated the same as 1.
             *  Note: the decoder uses a final value based on powers of 2, any other value will be rounded down to the nearest power of 2.
             */
            scaleOptions.inSampleSize = scale;
            Bitmap bmp;
            FileInputStream decodeIn = new FileInputStream(ff);
            try {
                bmp = BitmapFactory.decodeStream(decodeIn, null, scaleOptions);
            } finally {
                closeQuietly(decodeIn);
            }

            value=bmp;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return null;
        }

        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return value;
    }

    /**
     * return rounded corner of oldbmp
     *
     * @param roundPx corner
     */
    public static Bitmap roundCornersResized(Bitmap oldbmp, float roundPx, int width, int height) {
        long fuck = System.currentTimeMillis();

        if (oldbmp == null) {
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return oldbmp;
        }
        int iSrcDpWidth = oldbmp.getWidth();
        int iSrcDpHeight = oldbmp.getHeight();
        Rect src = new Rect(0, 0, iSrcDpWidth, iSrcDpHeight);
        if (iSrcDpWidth != width || iSrcDpHeight != height) {
            float scale = (float) height / (float) iSrcDpHeight; //h
            if (iSrcDpWidth * scale < width) {
                scale = (float) width / (float) iSrcDpWidth; //w
            }
            if (iSrcDpWidth * scale - width > 0 || iSrcDpHeight * scale - height > 0) {
                float xGap = iSrcDpWidth - width / scale;
                float yGap = iSrcDpHeight - height / scale;
                int initX = xGap > 0 ? (int) xGap / 2 : 0;
                int initY = yGap > 0 ? (int) yGap / 2 : 0;
                src.set(initX, initY, iSrcDpWidth - initX, iSrcDpHeight - initY);//bitmap original

            }
        }
        // create a bitmap
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //down at canvas
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;//grey like background
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect); //arc
        paint.setAntiAlias(true);
        //transparent color
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // std porter diff src
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //original
        canvas.drawBitmap(oldbmp, src, rect, paint);
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return output;
    }

    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long fuck = System.currentTimeMillis();
        if (bitmap == null) {
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        //calculate, calculate don't suck
        final int w = right - left;
        final int h = bottom - top;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if(w * bh < h * bw){
            // avoid float division, compare by multiplications
            float s = (float) h / bh;
            canvas.translate(left + (w - (int) (bw * s)) / 2, top + (h - (int) (bh * s)) / 2);
            canvas.scale(s, s);
        }else{
            float s = (float) w / bw;
            canvas.translate(left + (w - (int) (bw * s)) / 2, top + (h - (int) (bh * s)) / 2);
            canvas.scale(s, s);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
    }


    /**
     * Draws d2 over d1 near its top-right corner into a new bitmap drawable.
     */
    public static Drawable overlayDrawableBottomRight(Context context,Drawable d1,Drawable d2){
        long fuck = System.currentTimeMillis();
        //base background
        final int h1 = d1.getIntrinsicHeight();
        final int w1 = d1.getIntrinsicWidth();
        Bitmap bmp = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);

        // copy on bmp
        Canvas canvas = new Canvas(bmp);
        //layer on top
        final int h2 = d2.getIntrinsicHeight();
        final int w2 = d2.getIntrinsicWidth();
        d1.setBounds(0, 0, w1, h1);
        d1.draw(canvas);
        //translate to the right edge with a small margin
        canvas.save();
        canvas.translate(w1 - w2 - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
        d2.setBounds(0, 0, w2, h2);
        d2.draw(canvas);
        canvas.restore();

        BitmapDrawable value = new BitmapDrawable(bmp);
        value.setTargetDensity(context.getResources().getDisplayMetrics());
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return value;

    }



    public static Bitmap loadRotatedBitmap(String path, int dstWidth, int dstHeight) {
        long fuck = System.currentTimeMillis();
        try {
            int rotate = getExifRotation(path);
            Bitmap bitmap = decodeSampledBitmap(path, dstWidth, dstHeight);

            // Setup matrix for rotation
            if (rotate != 0) {
                Bitmap value = rotateBitmap(rotate, bitmap);
                printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
                return value;
            }
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return null;
    }

    /**
     * return rounded corner of oldbmp
     *
     * @param roundPx corner
     */
    public static Bitmap roundCorners(Bitmap oldbmp, float roundPx) {
        long fuck = System.currentTimeMillis();
        if (oldbmp == null) {
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return null;
        }
        // create a bitmap
        Bitmap output = Bitmap.createBitmap(oldbmp.getWidth(), oldbmp.getHeight(), Bitmap.Config.ARGB_8888);
        //down at canvas
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;//grey like background
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, oldbmp.getWidth(), oldbmp.getHeight());
        final RectF rectF = new RectF(rect); //arc
        paint.setAntiAlias(true);
        //transparent color
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // 7. porter diff src
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //original
        canvas.drawBitmap(oldbmp, rect, rect, paint);
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return output;
    }


    public static void setScaleMatrix(Matrix mScaleMatrix, int width, int height, int left, int top, int right, int bottom) {
        long fuck = System.currentTimeMillis();
        mScaleMatrix.setTranslate(left, top);
        mScaleMatrix.preScale((float) ((right - left) * 1.01 / width)
                , (float) ((bottom - top) * 1.01 / height));

        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathApi19(Context context, Uri uri) {
        long fuck = System.currentTimeMillis();
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {

                    String value = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                    printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
                    return value;
                }
            }
            else if (isNumericIdDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                String value = queryColumnValue(context, contentUri, null, null);
                printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
                return value;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode("");
                final String[] selectionArgs = new String[]{
                        split[1]
                };
                String value = queryColumnValue(context, contentUri, selection, selectionArgs);
                printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
                return value;
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

            if (isLastSegmentPathUri(uri)){
                String value = uri.getLastPathSegment();
                printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
                return value;
            }
            String value = queryColumnValue(context, uri, null, null);
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return value;
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            String value = uri.getPath();
            printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
            return value;
        }
        printElapsed(System.currentTimeMillis() - fuck, 1729063341804L);
        return null;
    }





}
