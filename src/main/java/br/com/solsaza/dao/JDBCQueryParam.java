package br.com.solsaza.dao;

/**
 * A named parameter of a JDBCQuery: its name, its java.sql.Types type, its zero-based position
 * among the "?" of the statement and its value.
 */
public class JDBCQueryParam {
    private String name;
    private int type;
    private int index;
    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
