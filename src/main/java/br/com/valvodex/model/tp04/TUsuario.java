/*
 * Serializable bean for a user account with an id, user names, a department id, an ativo string
 * and a password string. The no-argument constructor leaves every field null. TUsuario(Integer)
 * fills only idUsuario, through setIdUsuario, so a caller can create a user with just the id set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TUsuario implements Serializable
{

    /**
     * A String, not a boolean, so whether a user counts as active depends on the values callers
     * store and compare.
     */
    private String ativo;

    private String fullUserName;

    private Integer idDepartamento;

    private Integer idUsuario;

    private String password;

    private String userName;

    public TUsuario(Integer idUsuario)
    {
        setIdUsuario(idUsuario);
    }

    public TUsuario()
    {

    }

    public String getAtivo()
    {
        return ativo;
    }

    public String getFullUserName()
    {
        return fullUserName;
    }

    public Integer getIdDepartamento()
    {
        return idDepartamento;
    }

    public Integer getIdUsuario()
    {
        return idUsuario;
    }

    public String getPassword()
    {
        return password;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setAtivo(String ativo)
    {
        this.ativo = ativo;
    }

    public void setFullUserName(String fullUserName)
    {
        this.fullUserName = fullUserName;
    }

    public void setIdDepartamento(Integer idDepartamento)
    {
        this.idDepartamento = idDepartamento;
    }

    public void setIdUsuario(Integer idUsuario)
    {
        this.idUsuario = idUsuario;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }
}
