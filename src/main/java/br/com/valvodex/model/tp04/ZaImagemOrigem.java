/*
 * Maps ZA_IMAGEM_ORIGEM rows, whose integer ids reach callers only as ZaImagemOrigemTipo
 * constants. The constructor and the setter store a constant's code, and the getter turns the
 * stored code back into a constant through parse.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_IMAGEM_ORIGEM")
public class ZaImagemOrigem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "DS_IMAGEM_ORIGEM")
    private String dsImagemOrigem;

    @Column(name = "ID_IMAGEM_ORIGEM")
    @Id
    @GeneratedValue(generator = "SQ_ZA_IMAGEM_ORIGEM", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(allocationSize = 1, name = "SQ_ZA_IMAGEM_ORIGEM", sequenceName = "SQ_ZA_IMAGEM_ORIGEM")
    private Integer idImagemOrigem;

    /**
     * Takes the id from the constant, so CARRO stores 2. A null argument throws
     * NullPointerException.
     */
    public ZaImagemOrigem(ZaImagemOrigemTipo imagemOrigemTipo) {
        this.idImagemOrigem = imagemOrigemTipo.getIdTipo();
    }

    public ZaImagemOrigem() { }

    /**
     * Maps 1 to APLICATIVO, 2 to CARRO and any other stored id to null. A null id, as on an
     * instance made with the no-argument constructor before an id is set, throws
     * NullPointerException when parse unboxes it in its switch.
     */
    public ZaImagemOrigemTipo getIdImagemOrigem() {
        return ZaImagemOrigemTipo.parse(this.idImagemOrigem);
    }

    public void setIdImagemOrigem(ZaImagemOrigemTipo imagemOrigemTipo) {
        this.idImagemOrigem = imagemOrigemTipo.getIdTipo();
    }

    public String getDsImagemOrigem() {
        return dsImagemOrigem;
    }

    public void setDsImagemOrigem(String dsImagemOrigem) {
        this.dsImagemOrigem = dsImagemOrigem;
    }

    public enum ZaImagemOrigemTipo {
        APLICATIVO(1),
        CARRO(2);

        private Integer idTipo;

        ZaImagemOrigemTipo(Integer idTipo){
            this.idTipo = idTipo;
        }

        public Integer getIdTipo(){
            return this.idTipo;
        }

        public static ZaImagemOrigemTipo parse(Integer id) {
            switch (id) {
                case 1:
                    return APLICATIVO;
                case 2:
                    return CARRO;
                default:
                    return null;
            }
        }
    }
}
