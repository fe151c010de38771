package g5e.pushwoosh.richpages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;

/**
 * Loads an image off the UI thread and hands the bitmap, or null when loading fails, to its
 * callback on the main thread. A cancelled loader hands nothing on.
 */
public class e implements Runnable {

	/**
	 * The loader's callback, called on the main thread.
	 */
	public interface a_2 {
		void a(Bitmap image);
	}

	/**
	 * The listener that callers of WebImageView.setImage pass.
	 */
	public interface b {
		void a(Bitmap image);
	}

	private final Handler mainHandler;
	private final c image;
	private a_2 callback;
	private volatile boolean cancelled;

	public e(Context context, c image) {
		this.mainHandler = new Handler(context.getMainLooper());
		this.image = image;
	}

	public void a(a_2 callback) {
		this.callback = callback;
	}

	/**
	 * Cancels the load.
	 */
	public void a() {
		cancelled = true;
	}

	@Override
	public void run() {
		if (cancelled) {
			return;
		}
		Bitmap bitmap = null;
		try (InputStream in = image.a()) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (Exception ignored) { }
		final Bitmap result = bitmap;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!cancelled) {
					callback.a(result);
				}
			}
		});
	}

}
