/*
 * Serializable value object that describes a user: login, cpf, full name, email, a status
 * description and code, and an int saldo. Getters and setters exist for login, cpf, nomeCompleto,
 * email and saldo; descricaoStatus and statusTransacao are reached only through their public
 * fields. equals and hashCode use the same six fields and leave saldo out, so two objects that
 * differ only in saldo are equal and hash alike.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class UsuarioTerminalResponseInfo implements Serializable
{

    private static final long serialVersionUID = 1L;

    public String login;

    public String cpf;

    public String nomeCompleto;

    public String email;

    public String descricaoStatus;

    /**
     * The explicit 0 is the same as the int default; the value is used directly in both equals and
     * hashCode.
     */
    public int statusTransacao = 0;

    /**
     * Not part of equals or hashCode, so changing saldo does not change the hash of an object
     * already stored as a HashMap key or in a HashSet.
     */
    public int saldo;

    @Override
    public String toString()
    {
        return "UsuarioTerminalResponseInfo [descricaoStatus=" + descricaoStatus + ", statusTransacao="
                + statusTransacao + ", login=" + login + ", cpf=" + cpf + ", nomeCompleto=" + nomeCompleto + ", email="
                + email + ", saldo=" + saldo + "]";
    }

    public String getLogin()
    {
        return login;
    }

    public void setLogin(String login)
    {
        this.login = login;
    }

    public String getCpf()
    {
        return cpf;
    }

    public void setCpf(String cpf)
    {
        this.cpf = cpf;
    }

    public String getNomeCompleto()
    {
        return nomeCompleto;
    }

    public void setNomeCompleto(String nomeCompleto)
    {
        this.nomeCompleto = nomeCompleto;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public int getSaldo()
    {
        return saldo;
    }

    public void setSaldo(int saldo)
    {
        this.saldo = saldo;
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in as result = 31 * result + fieldHash, and a null string counts as
        // 0. For example, with every string null and statusTransacao 2, the result is 31^5 after
        // the five string steps, and the last step gives 31^6 + 2 = 887503683.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cpf == null) ? 0 : cpf.hashCode());
        result = prime * result + ((descricaoStatus == null) ? 0 : descricaoStatus.hashCode());
        result = prime * result + ((email == null) ? 0 : email.hashCode());
        result = prime * result + ((login == null) ? 0 : login.hashCode());
        result = prime * result + ((nomeCompleto == null) ? 0 : nomeCompleto.hashCode());
        result = prime * result + statusTransacao;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain UsuarioTerminalResponseInfo, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        UsuarioTerminalResponseInfo other = (UsuarioTerminalResponseInfo) obj;
        // Every string field is checked the same way: two nulls match, a null against a non-null
        // fails, and otherwise String.equals decides.
        if (cpf == null)
        {
            if (other.cpf != null)
                return false;
        } else if (!cpf.equals(other.cpf))
            return false;
        if (descricaoStatus == null)
        {
            if (other.descricaoStatus != null)
                return false;
        } else if (!descricaoStatus.equals(other.descricaoStatus))
            return false;
        if (email == null)
        {
            if (other.email != null)
                return false;
        } else if (!email.equals(other.email))
            return false;
        if (login == null)
        {
            if (other.login != null)
                return false;
        } else if (!login.equals(other.login))
            return false;
        if (nomeCompleto == null)
        {
            if (other.nomeCompleto != null)
                return false;
        } else if (!nomeCompleto.equals(other.nomeCompleto))
            return false;
        if (statusTransacao != other.statusTransacao)
            return false;
        return true;
    }

}
