/*
 * Loads named SQL statements from text in which each entry is a name followed by a brace-delimited
 * body, and keeps them in a map for lookup by name. loadStatements reads the whole stream into
 * memory, parseStatements splits it into name and body pairs, validateStatementName checks each
 * name, and getCleanStr strips leading and trailing line breaks from names and bodies.
 * getStatement returns the stored text, optionally filling MessageFormat placeholders. Loading
 * more input adds to the same map, and a repeated name replaces the earlier body.
 */
package br.com.solsaza.util.sql;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class SQLManager {

  /**
   * A ConcurrentHashMap lets several threads read the map at once.
   */
  private Map<String, String> statements = new ConcurrentHashMap<String, String>();

  public SQLManager (InputStream inputStream) {
    loadStatements(inputStream);
  }

  public SQLManager (String fileName) {

    try {
      loadStatements(new FileInputStream(fileName));
    } catch (IOException e) {
      // A failure to open the file becomes an unchecked exception with no message or cause.
      throw new RuntimeException();
    }
  }

  public void loadStatements (InputStream inputStream) {

    CharArrayWriter writer = new CharArrayWriter();
    char[] buffer = new char[1024];
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      // Reads in 1024-character chunks until read returns -1, so the whole input is buffered
      // before parsing starts.
      for (int qt = reader.read(buffer); qt > -1; qt = reader.read(buffer)) {
        writer.write(buffer, 0, qt);
      }

      parseStatements(writer.toCharArray());

    } catch (Exception e) {
      throw new RuntimeException(e);
    }



  }

  private void parseStatements (char[] statementChars) throws ParseException {

    // Only the queue's size matters: it counts braces still open, going up on each '{' and down on
    // each '}'.
    Queue<Character> queue = new LinkedList<Character>();
    int initIndex = 0;
    String statementName = null;
    char ch;
    while (initIndex < statementChars.length) {

      // Nome da instrução: texto até a primeira chave de abertura.
      if (statementName == null) {
        int idx;
        // The loop stops once the first '{' is found, and the final idx++ leaves initIndex on the
        // character right after that brace.
        for (idx = initIndex; idx < statementChars.length && statementName == null; idx++) {
          if (statementChars[idx] == '{') {
            queue.add('{');
            statementName = new String(statementChars, initIndex, idx - initIndex);
          }
        }
        initIndex = idx;
      }

      // Text after the last body that holds no '{', such as trailing blank lines, ends parsing
      // without an error.
      if (initIndex >= statementChars.length) {
        break;
      }
      statementName = validateStatementName(statementName.trim());
      // Corpo da instrução: texto até fechar todas as chaves abertas.
      int idx2 = initIndex;
      while (idx2 < statementChars.length && queue.size() > 0) {
        ch = statementChars[idx2];
        if (ch == '{') {
          queue.add('{');
        }
        if (ch == '}') {
          queue.poll();
        }
        if (queue.size() == 0) {
          String statement = new String(statementChars, initIndex, idx2 - initIndex - 1);
          // Resetting the name empties the queue test, so the inner loop exits and the outer loop
          // looks for the next name from here.
          statements.put(statementName, getCleanStr(statement));
          statementName = null;
        }
        idx2++;
      }
      initIndex = idx2;
    }
    // Unbalanced braces at end of input raise a ParseException built from the input's last twenty
    // characters.
    if (queue.size() > 0) {
      int endingStart = Math.max(0, statementChars.length - 21);
      String ending = new String(statementChars, endingStart, statementChars.length - 1 - endingStart);
      throw new ParseException("Missing end brace", ending.length()-1);
    }
  }


  /**
   * Only '\n' and '\r' are stripped; spaces and tabs stay. An empty string or one made only of
   * line breaks raises a RuntimeException.
   */
  private String getCleanStr (String str) {

    if (str == null) {
      throw new IllegalArgumentException("Input text is null");
    }

    int firstCharIndex = -1;
    here: for (int cursor = 0; cursor < str.length()
        && firstCharIndex == -1 && cursor < str.length(); cursor++) {
      char ch = str.charAt(cursor);
      switch (ch) {
      case '\n':
        break;
      case '\r':
        break;
      default:
        firstCharIndex = cursor;
        break here;
      }
    }

    int lastCharIndex = -1;
    here: for (int cursor = str.length() - 1; cursor >= 0
        && lastCharIndex == -1; cursor--) {
      char ch = str.charAt(cursor);
      switch (ch) {
      case '\n':
        break;
      case '\r':
        break;
      default:
        lastCharIndex = cursor;
        break here;
      }
    }
    if (firstCharIndex == -1 || lastCharIndex == -1) {
      throw new RuntimeException("statementName is empty");
    } else {
      lastCharIndex = lastCharIndex + 1;
      return str.substring(firstCharIndex, lastCharIndex);
    }

  }

  private String validateStatementName (String statementName) throws ParseException {

    String cleanStr = getCleanStr(statementName);
    String upperCleanStr = cleanStr.toUpperCase();

    char ch;
    for (int idx = 0; idx < upperCleanStr.length(); idx++) {
      ch = upperCleanStr.charAt(idx);
      // 65 to 90 are 'A' to 'Z', so after upper-casing a name may hold only letters, '.' and '_'.
      // "LIST_A.B" passes, while "LIST-1" fails at offset 4.
      if (!(ch >= 65 && ch <= 90) && ch != '.' && ch != '_') {
        throw new ParseException(cleanStr, idx);
      }
    }

    return cleanStr;
  }

  /**
   * Returns null for a name that was never loaded.
   */
  public String getStatement (String name) {
    String statement = statements.get(name);
    return statement;
  }

  public String getStatement (String name, String... params) {
    String statement = statements.get(name);
    if (params != null && params.length > 0) {
      Object[] args = new Object[params.length];
      for (int idx = 0; idx < params.length; idx++) {
        args[idx] = params[idx];
      }
      // MessageFormat replaces {0}, {1} and so on, and treats single quotes as quoting, so SQL
      // string literals need doubled apostrophes. For example, "id = {0}" with "55" gives "id =
      // 55".
      statement = MessageFormat.format(statement, args);
    }
    return statement;
  }

  public static void main (String[] args) throws Exception {

    FileInputStream fio = new FileInputStream(
        "C:/projetos/jprojects/embryo-commons/src/test/resources/sqlmanager-ok.sql");
    SQLManager manager = new SQLManager(fio);
    String statement = manager.getStatement("LIST_TERMINAIS_ATIVOS_BY_ENDERECO");

    statement = MessageFormat.format(statement, 55);
    System.out.println(statement);
  }

}
