/*
 * Holds an image URL and opens a new stream on it at each call of a(), which e closes after
 * decoding.
 */
package g5e.pushwoosh.richpages;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An image given by its URL.
 */
public class c {

	private final String url;

	public c(String url) {
		this.url = url;
	}

	InputStream a() throws IOException {
		return new URL(url).openStream();
	}

}
