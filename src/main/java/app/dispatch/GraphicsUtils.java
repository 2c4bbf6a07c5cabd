/*
 * Static wrappers around Android hardware rendering: wrapping a HardwareBuffer as a Bitmap,
 * creating a HardwareRenderer, RenderNode and ImageReader, and drawing a frame. Each method is a
 * single platform call, and the class keeps no state.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public abstract class GraphicsUtils {

    /** HardwareBuffer to Bitmap. */
    public static Bitmap toBitmap(HardwareBuffer hb) {
        // Passing null as the color space makes the platform treat the buffer as sRGB.
        return Bitmap.wrapHardwareBuffer(hb, null);
    }

    public static HardwareRenderer.FrameRenderRequest enableWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        // Makes syncAndDraw block until the frame has been presented, and returns the same request
        // so calls can be chained.
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static HardwareRenderer createRenderer() {
        return new HardwareRenderer();
    }

    /** Create blur render node. */
    public static RenderNode createBlurRenderNode() {
        // The string is only the node's debug name.
        return new RenderNode("BlurEffect");
    }

    /** Create ImageReader. */
    public static ImageReader createImageReader(int width, int height) {
        // One RGBA_8888 buffer that the GPU can both render into and sample from; with maxImages
        // at 1, a second image cannot be acquired until the first is closed, and width and height
        // must be positive.
        return ImageReader.newInstance(
                width, height, PixelFormat.RGBA_8888,
                1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
        );
    }

    public static void syncAndDrawFrame(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void drawBitmapToCanvas(RecordingCanvas canvas, Bitmap bmp) {
        // Draws at the canvas origin with a null Paint, so default drawing settings apply.
        canvas.drawBitmap(bmp, 0f, 0f, null);
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // Sets the node bounds to width by height, anchored at the origin.
        renderNode.setPosition(0, 0, width, height);
    }
}
