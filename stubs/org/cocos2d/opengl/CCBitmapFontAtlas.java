// Stand-in for cocos2d-android's CCBitmapFontAtlas (the engine is not served here): a text label that is not
// drawn. Its size follows a plain rule in place of the font's glyphs: one line high, a fixed width a character.
package org.cocos2d.opengl;

import java.io.IOException;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCBitmapFontAtlas extends CCNode {
	private static final float LINE_HEIGHT = 32;
	private static final float CHARACTER_WIDTH = 18;

	private String string;
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);

	private CCBitmapFontAtlas(String string) {
		this.string = string;
	}

	/** The font file must be in the app's assets. */
	public static CCBitmapFontAtlas bitmapFontAtlas(String string, String fontFile) {
		try {
			CCDirector.sharedDirector().getActivity().getAssets().open(fontFile).close();
		} catch (IOException e) {
			throw new RuntimeException("Cannot load font " + fontFile, e);
		}
		return new CCBitmapFontAtlas(string);
	}

	public void setString(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}

	@Override
	public CGSize getContentSize() {
		return CGSize.make(string.length() * CHARACTER_WIDTH, LINE_HEIGHT);
	}
}
