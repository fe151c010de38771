/*
 * Checks that WebImageView.setImage shows the default resource at once, then the loaded bitmap or
 * the error resource, and that the listener receives that bitmap or null.
 */
package g5e.pushwoosh.richpages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WebImageViewTest {
	private static final int DEFAULT_IMAGE = android.R.drawable.ic_menu_gallery, ERROR_IMAGE = android.R.drawable.ic_delete;
	private final String image = getClass().getResource("/image.png").toString(), missing = "file:/no/such.png";
	private final WebImageView view = new WebImageView(Robolectric.buildActivity(Activity.class).setup().get(), null, 0);
	private final List<Bitmap> heard = new ArrayList<>();

	private void load(String url) {
		view.setImage(new c(url), ERROR_IMAGE, DEFAULT_IMAGE, heard::add);
	}

	/**
	 * About a second of 10 ms sleeps, each followed by running the main looper's queue, so a
	 * worker's posted result reaches the view and listener.
	 */
	private void awaitLoads() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private int shownResource() {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theDefaultImageShowsAtOnceThenTheLoadedBitmap() throws Exception {
		load(image);
		assertEquals(DEFAULT_IMAGE, shownResource());
		awaitLoads();
		// The listener gets the very bitmap that the view now shows.
		assertEquals(List.of(((BitmapDrawable) view.getDrawable()).getBitmap()), heard);
	}

	@Test
	public void aNewerLoadCancelsTheOlderOneAndAFailedLoadShowsTheErrorImage() throws Exception {
		load(image);
		// Loading the missing file straight after cancels the first load, so only its failure
		// arrives, as null, with the error image shown.
		load(missing);
		awaitLoads();
		assertEquals(ERROR_IMAGE, shownResource());
		assertEquals(Collections.singletonList(null), heard);
	}
}
