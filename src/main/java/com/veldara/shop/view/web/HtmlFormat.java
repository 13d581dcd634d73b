package com.veldara.shop.view.web;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prepares rich-text HTML from the server (goods details, news content) for a WebView: every
 * image is made as wide as the screen with its height following its aspect ratio, and the page
 * gets a mobile viewport so the WebView does not zoom out.
 */
public class HtmlFormat {

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * width="640", height='480' or width=640 inside a tag.
     */
    private static final Pattern SIZE_ATTR = Pattern.compile(
            "\\s(?:width|height)\\s*=\\s*(?:\"[^\"]*\"|'[^']*'|[^\\s>]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE_ATTR = Pattern.compile(
            "\\sstyle\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE);
    /**
     * width, height and their min-/max- forms inside a style value.
     */
    private static final Pattern SIZE_DECLARATION = Pattern.compile(
            "(?:^|;)\\s*(?:min-|max-)?(?:width|height)\\s*:[^;]*", Pattern.CASE_INSENSITIVE);
    private static final Pattern HEAD_TAG = Pattern.compile("<head\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML_TAG = Pattern.compile("<html\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    private static final String IMG_STYLE = "width:100%;height:auto;";

    private static final String HEAD_CONTENT =
            "<meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                    + "<style>img{max-width:100% !important;width:100% !important;height:auto !important;display:block;}"
                    + "body{margin:0;padding:0;word-wrap:break-word;}</style>";

    /**
     * @param html the server's HTML, a fragment or a whole page; null gives an empty page
     * @return a whole page that fits the screen width
     */
    public static String getNewContent(String html) {
        String body = fitImages(html == null ? "" : html);
        Matcher head = HEAD_TAG.matcher(body);
        if (head.find()) {
            return body.substring(0, head.end()) + HEAD_CONTENT + body.substring(head.end());
        }
        Matcher htmlTag = HTML_TAG.matcher(body);
        if (htmlTag.find()) {
            return body.substring(0, htmlTag.end()) + "<head>" + HEAD_CONTENT + "</head>"
                    + body.substring(htmlTag.end());
        }
        return "<html><head>" + HEAD_CONTENT + "</head><body>" + body + "</body></html>";
    }

    /**
     * Drops the fixed sizes of every img tag and gives it the full width instead, keeping its
     * other attributes and style declarations.
     */
    private static String fitImages(String html) {
        Matcher img = IMG_TAG.matcher(html);
        StringBuffer out = new StringBuffer();
        while (img.find()) {
            String tag = SIZE_ATTR.matcher(img.group()).replaceAll("");
            Matcher style = STYLE_ATTR.matcher(tag);
            if (style.find()) {
                String value = style.group(1) != null ? style.group(1) : style.group(2);
                value = SIZE_DECLARATION.matcher(value).replaceAll("").trim();
                // Leftover leading separators from a removed first declaration.
                while (value.startsWith(";")) {
                    value = value.substring(1).trim();
                }
                if (!value.isEmpty() && !value.endsWith(";")) {
                    value += ";";
                }
                tag = tag.substring(0, style.start()) + " style=\"" + value.replace("\"", "'") + IMG_STYLE + "\""
                        + tag.substring(style.end());
            } else {
                tag = tag.substring(0, 4) + " style=\"" + IMG_STYLE + "\"" + tag.substring(4);
            }
            img.appendReplacement(out, Matcher.quoteReplacement(tag));
        }
        img.appendTail(out);
        return out.toString();
    }
}
