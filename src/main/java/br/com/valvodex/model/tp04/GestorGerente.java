/*
 * Serializable record of a gestor-manager link, holding an email and a GestorGerentePK key. equals
 * and hashCode both cover the email as well as the key, so two records with the same key but
 * different emails are treated as different objects.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class GestorGerente implements Serializable {
    private static final long serialVersionUID = -2932669353384023810L;
    
    private String email;

    private GestorGerentePK id;

    public GestorGerente() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GestorGerente other = (GestorGerente) obj;
        // Email comparison is case-sensitive String.equals, and both-null counts as a match.
        if (email == null) {
            if (other.email != null) {
                return false;
            }
        } else if (!email.equals(other.email)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash combines email then id in the same order as equals; editing either through its
        // setter changes the hash of an instance already stored in a hashed collection.
        result = prime * result + ((email == null) ? 0 : email.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    public String getEmail() {
        return email;
    }

    public GestorGerentePK getId() {
        return id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(GestorGerentePK id) {
        this.id = id;
    }

}
