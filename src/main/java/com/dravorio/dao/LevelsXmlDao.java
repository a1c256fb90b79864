/*
 * Reads level definitions from an XML asset with Android's SAX helper. Each child element under
 * the root becomes a Level numbered by its order in the document, with its image attribute as the
 * image path.
 */
package com.dravorio.dao;

import android.content.Context;
import android.sax.Element;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.dravorio.dto.Level;

import java.io.InputStream;
import java.util.ArrayList;

import org.xml.sax.Attributes;

public class LevelsXmlDao {
	private static final String file = "levels.xml";
	private static final String rootElement = "levels";
	private static final String child = "level";
	private static final String imageAttr = "image";
	private Context mContext;
	/**
	 * Running counter shared with the anonymous listener. It is reset on each getLevels call, so
	 * numbering restarts at zero every time.
	 */
	private int levelCount; 
	
	public LevelsXmlDao(Context c) {
		mContext = c;
	}
	
	/**
	 * Levanta los niveles desde el archivo xml
	 * @return Un arreglo de niveles con los disponibles 
	 */
	public ArrayList<Level> getLevels(){
		final ArrayList<Level> levels = new ArrayList<Level>();
		RootElement root = new RootElement(rootElement);

		Element levelElement = root.getChild(child);
		levelCount = 0;
		levelElement.setStartElementListener(new StartElementListener() {
		    public void start(Attributes attrs) {
		    	String imageFile = attrs.getValue(imageAttr);
		    	Level level = new Level();
		    	// Numbering follows element order, so the third level element gets number 2. If
		    	// the attribute is absent, getValue returns null and the path stays null.
		    	level.setLevelNumber(levelCount);
		    	level.setImagePath(imageFile);
		    	levels.add(level);
		    	levelCount++;
		    }
		});
		
		// Try-with-resources closes the stream. Any open or parse failure becomes an unchecked
		// RuntimeException, so callers never get a partial list.
		try (InputStream istr = mContext.getAssets().open(file)) {
		    Xml.parse(istr, Xml.Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
		return levels;
	}
}
