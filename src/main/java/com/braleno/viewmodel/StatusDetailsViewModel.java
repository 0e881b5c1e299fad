/*
 * Wraps HTML text for display by prefixing a head block that sets a viewport width and
 * dark-background, white-text styling for the body and its links.
 */
package com.braleno.viewmodel;

import com.braleno.main.App;

public class StatusDetailsViewModel {
    private App app = null;
    private String _htmlstatustext = "";

    public StatusDetailsViewModel(App appcontext){
        app = appcontext;
    }

    public String formatHTMLContent(String content){
        // The width is passed as a double, so %s renders it as 420.0, giving a viewport of
        // width=420.0; a single space separates the head block from the content.
        return String.format("%s %s", GetHtmlHeader(420),  content);
    }

    private String GetHtmlHeader(double viewportWidth){
        String backcolor = "#161605";
        String fontcolor = "#FFFFFF";
        String linkcolor = "#FFFFFF";
        return "<head>" +
                String.format("<meta name=\"viewport\" content=\"width=%s;\" user-scalable=\"no\">", viewportWidth) +
                "<style>" +
                String.format("body {background:%s;color:%s;font-family:'Segoe WP';font-size:13pt;margin:0;padding:5 }", backcolor, fontcolor) +
                String.format("a {color:%s}", linkcolor) +
                "</style>"+
                "</head>";
    }

}
