/*
 * Image view that loads pictures on a shared thread pool. setImage shows an optional default
 * resource, replaces any earlier loader with a new e, and submits it to the pool. The callback
 * registered on the new e sets the bitmap, or an error resource, and then notifies the optional
 * listener.
 */
package g5e.pushwoosh.richpages;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebImageView extends ImageView {

	/**
	 * One four-thread pool is shared by every instance, so at most four loads run at once across
	 * all views.
	 */
	private static ExecutorService executor = Executors.newFixedThreadPool(4);
	
	private e imageLoader;
	
	public WebImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
	}

	public void setImageUrl(String url) {
		setImage(new c(url));
	}
	
	public void setImage(c image) {
		setImage(image, null, null, null);
	}
	
	public void setImage(c image, final Integer errorResId, Integer defaultResId, final e.b listener) {
		if (defaultResId != null) {
			setImageResource(defaultResId);
		}
		
		// The previous loader is cancelled and replaced, so only the newest loader is held.
		if (imageLoader != null) {
			imageLoader.a();
			imageLoader = null;
		}
		
		imageLoader = new e(this.getContext(), image);
		imageLoader.a(new e.a_2() {
			
			@Override
			public void a(Bitmap image) {
				// A null bitmap counts as failure: the error resource is shown if one was given,
				// and the listener is still called with null.
				if (image != null) {
					setImageBitmap(image);
					requestLayout();
				} else {
					if (errorResId != null) {
						setImageResource(errorResId);
					}
				}
				
				if (listener != null) {
					listener.a(image);
				}
				
			}
		});
		executor.execute(imageLoader);
	}

}
