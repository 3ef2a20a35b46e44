/*
 * Filename filter built from wildcard patterns: each pattern is turned into a regular expression,
 * and a name passes when any of them matches it in full.
 */
package br.com.solsaza.util.file;

import br.com.solsaza.util.StringUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WildCardFileFilter implements FilenameFilter {
    
	private List<String> searchPatterns = new ArrayList<String>();
    
	/**
	 * Splits on ";" and appends every piece, so repeated calls accumulate patterns; when the split
	 * yields null, "*.*" is added instead.
	 */
	public void addPattern(String filters) {          
        String[] patterns = StringUtil.getInstance().split(filters, ";");
        if (patterns != null) {
        	for (String pattern : patterns) {
                this.searchPatterns.add(pattern);
            }            
        } 
        else {
        	this.searchPatterns.add("*.*");
        }
    }
    
    /**
     * '*' becomes ".*", '?' becomes "." and regex metacharacters are escaped, so "*.tx?" turns
     * into ".*\.tx." and matches "notes.txt" but not "notes.text".
     */
    protected String getRegex(String filter)  {
         StringBuilder expression = new StringBuilder();
         char[] chars = filter.toCharArray();
           
         for (int ix=0;ix < chars.length;ix++) {
            if (chars[ix] == '*') {
                expression.append(".*");
            } else if (chars[ix] == '?') {
                expression.append(".");
            } else if (chars[ix] == '.') {
                expression.append("\\.");
            } else if ("+()^$.{}[]|\\".indexOf(chars[ix]) != -1) {
                expression.append('\\').append(chars[ix]);
            } else {
                expression.append(chars[ix]);
            }
         }
         return(expression.toString());
    }
    
	@Override
	public boolean accept(File dir, String name) {
		// matches() needs the whole name to fit, so "*.txt" rejects "a.txt.bak"; null entries are
		// skipped, and an empty list accepts nothing.
		for (String searchPattern : this.searchPatterns) {
			if (searchPattern != null) {
				Pattern p = Pattern.compile(this.getRegex(searchPattern));
				Matcher m = p.matcher(name);
				if (m.matches()) {
					return true;
				}
			}
        }
        return false;                 
    }
    
	@Override
	public String toString() {
        // Lists the patterns joined by ";", the same form addPattern accepts.
        StringBuilder out = new StringBuilder("FilenameFilter: ");
           
        String sep = "";
        for (String searchPattern : this.searchPatterns) {
        	out.append(sep).append(searchPattern);
            sep = ";";
        }        
        return out.toString();
    }
}
