/*
 * Abstract base for XML parsers that turn an input stream into a list.
 */
package com.braleno.helper;

import java.io.InputStream;
import java.util.List;

public abstract class XmlDataDocument {
	protected InputStream baseinputstream = null;
	
    protected abstract List<?> parse(InputStream xmlstream);
}
