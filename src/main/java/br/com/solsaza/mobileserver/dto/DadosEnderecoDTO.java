/*
 * Address and contact data, held by ConsultaTerminalResponse as dadosCredenciamento and by
 * InicializacaoResponse as dadosEndereco. Both ids are boxed and may be null.
 */
package br.com.solsaza.mobileserver.dto;

public class DadosEnderecoDTO {

    public Long idLoja;

    public Integer idLojaEndereco;

    public String logradouro;

    public String numero;

    public String complemento;

    public String bairro;

    public String cidade;

    public String estado;

    public String cep;

    public String nomeLoja;

    public String nomeUsuario;

    public String observacao;
    
    public String cnpj;
    
    public String celular;
}
