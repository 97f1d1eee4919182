// Stand-in for cocos2d-android's CCSprite (the engine is not served here): the image is read from the app's
// assets for its size, and not drawn.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private final CGSize contentSize;
	private int opacity = 255;

	private CCSprite(CGSize contentSize) {
		this.contentSize = contentSize;
	}

	public static CCSprite sprite(String file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new RuntimeException("Cannot load image " + file, e);
		}
		return new CCSprite(CGSize.make(options.outWidth, options.outHeight));
	}

	@Override
	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}
}
