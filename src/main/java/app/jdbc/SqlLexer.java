/*
 * Scans a SQL string with a table-driven state machine, recording token text, boundary positions
 * and a few positions of interest, and then derives a name from the text on demand. setSqlText
 * must come first: it stores the text and clears every cached result, marking the lexer as
 * untokenized with state 11 and tokenCount -1. The getters tokenize lazily when they still see
 * those markers. The table actions write into instance fields that selectWithRowId and
 * getResolvedName read later. Every failure is rethrown unchanged through sneakyThrow.
 */
package app.jdbc;

public final class SqlLexer {
    /**
     * Shared zero-length sentinel; tokenize compares tokens against it by identity to decide
     * whether to allocate the first real array.
     */
    static final String[] EMPTY = new String[0];
    private static final int[][] nextStates = SqlTables.nextStates;
    private static final int[][] actions = SqlTables.actions;
    private static final SqlTables.Action[][] actionTypes = SqlTables.actionTypes;
    String sqlText;
    String source;
    String alias;
    String name;
    String quotedName;
    String resolvedName;
    byte[] nameBytes;
    String schema;
    String table;
    String column;
    String cacheKey;
    byte[] valueBytes;
    /**
     * 11 marks text that has not been tokenized yet; getState and getResolvedName tokenize when
     * they see it, and tokenize actions overwrite it.
     */
    int state = 11;
    /**
     * -1 is the trigger getTokenCount checks before tokenizing; tokenize restarts the count at 0.
     */
    int tokenCount = -1;
    /**
     * While either flag is true, getResolvedName discards its cached names before rebuilding them;
     * that call sets both to false.
     */
    boolean resetAlias = true;
    boolean resetName = true;
    boolean quoted = false;
    String[] tokens = EMPTY;
    char[] buffer = null;
    int tokenStart = -1;
    String[] keywords = null;
    int keywordStart = -1;
    String[] params = null;
    int rowIdStart = -1;
    int paramStart = -1;
    int paramEnd = -1;
    int identEnd = -1;
    /**
     * Boundary positions written by tokenize; slot 0 is always 0, and the array grows fourfold
     * whenever the next slot would fall outside it.
     */
    int[] markers = new int[513];
    int markerCount = -1;
    int depth = 0;
    StringBuffer sb = null;

    protected SqlLexer() {}

    /**
     * Splices the text from rowIdStart onward after a fixed select-rowid prefix; for example, with
     * rowIdStart 6, "select a from t" contributes " a from t" after the prefix. rowIdStart is only
     * set by action 7 during tokenize; while it is -1, error 88 is raised instead.
     */
    private String selectWithRowId(String sql) {
        try {
            if (rowIdStart == -1) {
                Throwable e = SqlErrors.create(null, 88, null, null);
                e.fillInStackTrace();
                throw e;
            }
            return "select rowid as \"__Oracle_JDBC_interal_ROWID__\"," + sql.substring(rowIdStart);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Tries a quick regex first: an ASCII letter, then word characters with one run of $ or #, or
     * any text starting with a double quote. Otherwise it checks each character: a Unicode letter
     * first, then letters, digits, $, # or _. For example, "a$b$c" fails the regex but passes the
     * loop. An empty string matches neither regex branch and reaches cs[0], which throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean isValidIdentifier(String s) {
        if (s.matches("([a-zA-Z]{1}\\w*(\\$|\\#)*\\w*)|(\".*)")) {
            return true;
        }
        char[] cs = s.toCharArray();
        int length = cs.length;
        if (!Character.isLetter(cs[0])) {
            return false;
        }
        for (int i = 1; i < length; i++) {
            if (!Character.isLetterOrDigit(cs[i]) && cs[i] != '$' && cs[i] != '#' && cs[i] != '_') {
                return false;
            }
        }
        return true;
    }

    /**
     * For each character, the character class selects an action from actions[st] and the next row
     * from nextStates[st]. The actions set the coarse state, record positions, collect token
     * characters into buffer and push marker positions.
     */
    final void tokenize(String source) {
        try {
            tokenCount = 0;
            int[] markArr = markers;
            markerCount = 1;
            markArr[0] = 0;
            int length = source.length();
            // One position past the end is scanned as a space, so the tables always see a final
            // separator and can flush a pending token.
            int limit = length + 1;
            int paramBegin = -1;
            int pendingIdentEnd = -1;
            int st = 0;
            int nLen = 0;
            char closer = (char) 0;
            for (int pos = 0; pos < limit; pos++) {
                char ch;
                if (pos < length) {
                    ch = source.charAt(pos);
                } else {
                    ch = ' ';
                }
                char cls;
                // Non-ASCII characters are folded onto two classes: letters and digits to 88,
                // everything else to a space, so cls never exceeds 127.
                if (ch > 127) {
                    if (Character.isLetterOrDigit(ch)) {
                        cls = 88;
                    } else {
                        cls = ' ';
                    }
                } else {
                    cls = ch;
                }
                switch (actions[st][cls]) {
                    // Actions 1 to 7 each move the coarse state one step; action 7 also records
                    // rowIdStart at the current position.
                    case 1:
                        state = 2;
                        break;
                    case 2:
                        state = 3;
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 5;
                        break;
                    case 5:
                        state = 6;
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 1;
                        rowIdStart = pos;
                        break;
                    case 8:
                        state = 10;
                        break;
                    // These actions step five or three positions back from the current one;
                    // paramBegin only becomes paramStart when action 11 runs.
                    case 9:
                        paramEnd = pos - 5;
                        break;
                    case 10:
                        paramBegin = pos - 5;
                        break;
                    case 11:
                        paramStart = paramBegin;
                        break;
                    case 12:
                        pendingIdentEnd = pos - 3;
                        break;
                    case 13:
                        // identEnd takes the pending value only here, and state 1, which only
                        // action 7 sets, advances to 8.
                        identEnd = pendingIdentEnd;
                        if (state == 1) {
                            state = 8;
                        }
                        break;
                    case 14:
                        tokenCount += 1;
                        break;
                    case 15:
                        {
                            // Token characters go into a fixed 32-character buffer; a 33rd
                            // character raises error 134 with the buffer contents instead of
                            // growing it.
                            if (buffer == null) {
                                buffer = new char[32];
                            }
                            char[] buf = buffer;
                            if (nLen >= buf.length) {
                                Throwable err = SqlErrors.create(null, 134, new String(buf), null);
                                err.fillInStackTrace();
                                throw err;
                            }
                            buf[nLen] = ch;
                            nLen += 1;
                            break;
                        }
                    case 16:
                        // A zero-length token is skipped. Otherwise the array starts with 8 slots
                        // and quadruples when full, so the ninth token grows it from 8 to 32.
                        // Interning makes equal token texts share one String.
                        if (nLen > 0) {
                            String[] old = tokens;
                            if (old == EMPTY) {
                                tokens = new String[8];
                            } else if (old.length <= tokenCount) {
                                String[] grown = new String[old.length * 4];
                                System.arraycopy(old, 0, grown, 0, old.length);
                                tokens = grown;
                            }
                            tokens[tokenCount] = new String(buffer, 0, nLen).intern();
                            tokenCount += 1;
                            nLen = 0;
                        }
                        break;
                    case 17:
                        {
                            int[] arr = markers;
                            // Action 17 pushes the previous position and action 18 the current
                            // one; growing right after the push keeps at least one free slot.
                            int idx = markerCount;
                            int next = markerCount = idx + 1;
                            arr[idx] = pos - 1;
                            if (next >= arr.length) {
                                growMarkers(arr.length << 2);
                            }
                            break;
                        }
                    case 18:
                        {
                            int[] arr = markers;
                            int idx = markerCount;
                            int next = markerCount = idx + 1;
                            arr[idx] = pos;
                            if (next >= arr.length) {
                                growMarkers(arr.length << 2);
                            }
                            break;
                        }
                    case 19:
                        // Remembers the closing bracket for an opening one, or the character
                        // itself for any other delimiter, so that action 20 can spot the end.
                        closer = ch == '[' ? ']'
                                : ch == '{' ? '}' : ch == '<' ? '>' : ch == '(' ? ')' : ch;
                        break;
                    case 20:
                        if (ch == closer) {
                            // Stepping st down one row before the nextStates lookup makes the next
                            // state come from the following row.
                            st += 1;
                        }
                        break;
                    case 21:
                        state = 9;
                        break;
                    default:
                }
                st = nextStates[st][cls];
            }
            // Two final entries equal to length are written; markerCount counts the first, and the
            // second sits just past it. For a 10-character text with no other markers, markers
            // starts 0, 10, 10 and markerCount is 2.
            int required = markerCount + 2;
            if (required >= markers.length) {
                growMarkers(required);
            }
            int[] arr = markers;
            int idx = markerCount;
            int next = markerCount = idx + 1;
            arr[idx] = length;
            arr[next] = length;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Tokenizes on the first call after setSqlText; the count includes both the tokens stored by
     * action 16 and the increments made by action 14.
     */
    protected final int getTokenCount() {
        if (tokenCount == -1) {
            tokenize(source);
        }
        return tokenCount;
    }

    /**
     * Resolves through a chain of cached defaults: alias falls back to source, name to alias, and
     * quotedName to name, or to selectWithRowId(name) when quoted is set. The result stays cached
     * until setSqlText clears it.
     */
    final String getResolvedName() {
        if (state == 11) {
            tokenize(source);
        }
        if (resetName || resetAlias) {
            if (resetAlias) {
                alias = null;
            }
            name = null;
            quotedName = null;
            resolvedName = null;
            nameBytes = null;
        }
        resetAlias = false;
        resetName = false;
        if (resolvedName == null) {
            if (alias == null) {
                alias = source;
            }
            if (name == null) {
                name = alias;
            }
            if (quotedName == null) {
                quotedName = quoted ? selectWithRowId(name) : name;
            }
            resolvedName = quotedName;
        }
        return resolvedName;
    }

    /**
     * Returns 11 without scanning when no text has been set.
     */
    final int getState() {
        String src = source;
        if (src == null) {
            return 11;
        }
        if (state == 11) {
            tokenize(src);
        }
        return state;
    }

    /**
     * Every caller passes a size at least the current length, so the full copy fits.
     */
    final void growMarkers(int size) {
        int[] grown = new int[size];
        int[] old = markers;
        System.arraycopy(old, 0, grown, 0, old.length);
        markers = grown;
    }

    /**
     * Null or empty text raises error 104 before any field changes, so a failed call keeps the
     * previous text. buffer and markers are kept for reuse and are overwritten by tokenize.
     */
    protected final void setSqlText(String sqlText) {
        try {
            if (sqlText == null || sqlText.length() == 0) {
                Throwable e = SqlErrors.create(null, 104, null, null);
                e.fillInStackTrace();
                throw e;
            }
            this.sqlText = sqlText;
            alias = null;
            name = null;
            quotedName = null;
            resolvedName = null;
            nameBytes = null;
            state = 11;
            tokenCount = -1;
            tokens = EMPTY;
            quoted = false;
            source = sqlText;
            tokenStart = -1;
            keywords = null;
            keywordStart = -1;
            params = null;
            schema = null;
            cacheKey = null;
            table = null;
            column = null;
            valueBytes = null;
            rowIdStart = -1;
            paramStart = -1;
            paramEnd = -1;
            identEnd = -1;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    @Override
    public final String toString() {
        String src = source;
        return src == null ? "null" : src;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unwrapped; the return type
     * only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
