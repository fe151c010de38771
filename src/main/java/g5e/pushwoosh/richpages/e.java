/*
 * Decodes the c's stream on a worker thread and posts the result to the main looper, where the
 * cancel flag is checked just before the a_2 callback.
 */
package g5e.pushwoosh.richpages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;

/**
 * Loads an image off the UI thread and hands the bitmap, or null when loading fails, to its
 * callback on the main thread, unless it was cancelled.
 */
public class e implements Runnable {

	public interface a_2 {
		void a(Bitmap image);
	}

	public interface b {
		void a(Bitmap image);
	}

	private final Handler mainHandler;
	private final c image;
	private a_2 callback;
	/**
	 * volatile because a() may run on a thread other than the main one that reads it.
	 */
	private volatile boolean cancelled;

	public e(Context context, c image) {
		this.mainHandler = new Handler(context.getMainLooper());
		this.image = image;
	}

	public void a(a_2 callback) {
		this.callback = callback;
	}

	public void a() {
		cancelled = true;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		try (InputStream in = image.a()) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (Exception ignored) { }
		final Bitmap result = bitmap;
		mainHandler.post(() -> {
			if (!cancelled) {
				callback.a(result);
			}
		});
	}

}
