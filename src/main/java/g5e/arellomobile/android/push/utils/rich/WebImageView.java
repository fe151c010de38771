/*
 * Subclass that only passes its three-argument constructor through to
 * g5e.pushwoosh.richpages.WebImageView, exposing that view under this package name.
 */
package g5e.arellomobile.android.push.utils.rich;

import android.content.Context;
import android.util.AttributeSet;

public class WebImageView extends g5e.pushwoosh.richpages.WebImageView {

	public WebImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
