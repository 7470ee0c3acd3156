/*
 * Turns an update descriptor XML string into a VersionEntity. getUpdateInfo walks the pull
 * parser's events once and fills a field each time a version, desc, path or mandatoryUpdate start
 * tag appears. It returns null if parsing throws.
 */
package com.valnotor.pricebrand.network.responseEntity;

import android.util.Xml;

import com.valnotor.pricebrand.entity.BaseTaskEntity;
import com.valnotor.pricebrand.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class VersionEntity extends BaseTaskEntity {

    public String version;
    public String path;
    public String desc;
    /**
     * Stays false when the document has no mandatoryUpdate element; otherwise it takes the result
     * of StringUtil.getBoolean on that element's text.
     */
    public boolean mandatoryUpdate = false;


    public static VersionEntity getUpdateInfo(String str){

        XmlPullParser xmlPullParser = Xml.newPullParser();
        VersionEntity updateInfo = new VersionEntity();

        try {
            InputStream is = new ByteArrayInputStream(str.getBytes());
            xmlPullParser.setInput(is, "utf-8");

            int type = xmlPullParser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    // Only start tags are examined, and names match exactly and case-sensitively;
                    // if a tag repeats, its last occurrence wins.
                    case XmlPullParser.START_TAG:
                        if ("version".equals(xmlPullParser.getName())) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the next() call at the bottom of the loop moves past the
                            // whole element.
                            updateInfo.version = xmlPullParser.nextText();
                        } else if ("desc".equals(xmlPullParser.getName())) {
                            updateInfo.desc = xmlPullParser.nextText();
                        } else if ("path".equals(xmlPullParser.getName())) {
                            updateInfo.path = xmlPullParser.nextText();
                        } else if ("mandatoryUpdate".equals(xmlPullParser.getName())) {
                            String bool = xmlPullParser.nextText();
                            updateInfo.mandatoryUpdate = StringUtil.getBoolean(bool);
                        }
                        break;
                }

                type = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or I/O exception discards the partly filled fields, so callers receive
            // null rather than a partial entity.
            updateInfo = null;
        }
        return updateInfo;

    }
    }
