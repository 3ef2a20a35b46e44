package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.utils.AvaliacaoResponseStatus;
import br.com.valvodex.model.util.LocalDateTimeConverter;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Tabela que guarda os dados do cadastro ao aplicativo no celular.
 */
@Entity
@Table(name = "SPTRANS_CADASTRO_MOBILE")
public class SptransCadastroMobile implements Serializable {

   /**
    * SerialVersionUID.
    */
   @Transient
   private static final long serialVersionUID = -1896246163531783372L;

   /**
    * Identificador do cartão.
    */
   @Column(name = "ds_cartao")
   private String cartao;

   /**
    * Id do terminal.
    */
   @Column(name = "id_terminal")
   private Long codigoTerminal;

   /**
    * Cpf.
    */
   @Column(name = "ds_cpf")
   private String cpf;

   /**
    * Data da avaliação.
    */
   @Column(name = "dt_avaliacao")
   @Temporal(TemporalType.TIMESTAMP)
   private Calendar dataAvaliacao;

   /**
    * Data em que o captcha foi enviado com erro (servidor).
    */
   @Column(name = "DT_CAPTCHA_ERRO")
   @Temporal(TemporalType.TIMESTAMP)
   private Calendar dataCaptchaErro;

   /**
    * Data da última atualização.
    */
   @Column(name = "dt_ult_atualizacao")
   @Temporal(TemporalType.TIMESTAMP)
   private Date dataUltimaAtualizacao;

   /**
    * Data da última visualização da mensagem popup.
    */
   @Column(name = "dt_visualizacao_mensagem_popup")
   @Convert(converter = LocalDateTimeConverter.class)
   private LocalDateTime dataVisualizacaoMensagemPopup;

   /**
    * E-mail.
    */
   @Column(name = "ds_email")
   private String email;

   /**
    * Último estado de avaliação registrado no servidor.
    */
   @Column(name = "fl_avaliacao")
   @Enumerated(EnumType.STRING)
   private AvaliacaoResponseStatus flagAvaliacao;

   /**
    * Flag "exibe mensagem popup".
    */
   @Column(name = "fl_exibe_mensagem_popup")
   private String flagExibeMensagemPopup;

   /**
    * Identifica se Vale Transporte está habilitado para receber recarga por NFC.
    */
   @Column(name = "fl_recarrega_nfc")
   private String flagRecarregaPorNfc;

   /**
    * Se o APP do aparelho está em modo root.
    */
   @Column(name = "fl_root")
   private String flagRoot;

   /**
    * Se o APP do aparelho está em modo simcard.
    */
   @Column(name = "fl_simcard")
   private String flagSimCard;

   /**
    * Flag NFC de sucesso ou não.
    */
   @Column(name = "fl_sucesso_nfc")
   private String flagSucessoNFC;

   /**
    * Identificador.
    */
   @Column(name = "ds_gcm_id")
   private String gcmID;

   /**
    * Id.
    */
   @Column(name = "ID_SPTRANS_CADASTRO_MOBILE")
   @GeneratedValue(generator = "SQ_SPTRANS_CADASTRO_MOBILE", strategy = GenerationType.SEQUENCE)
   @Id
   @SequenceGenerator(allocationSize = 1, name = "SQ_SPTRANS_CADASTRO_MOBILE", sequenceName = "SQ_SPTRANS_CADASTRO_MOBILE")
   private Integer id;

   /**
    * Id da aplicação no android.
    */
   @Column(name = "ID_ANDROID_APPLICATION")
   private Integer idAndroidAplicacao;

   /**
    * Id do dispositivo.
    */
   @Column(name = "id_mobile_modelo")
   private Integer idModeloDispositivo;

   /**
    * Modelo do dispositivo.
    */
   @Column(name = "ds_modelo_dispositivo")
   private String modeloDispositivo;

   /**
    * Operadora do dispositivo.
    */
   @Column(name = "ds_operadora")
   private String operadoraDispositivo;

   /**
    * Quantidade de vezes que enviou captcha com erro (servidor).
    */
   @Column(name = "qt_captcha_erro")
   private Integer qtdCaptchaErro;

   /**
    * Senha.
    */
   @Column(name = "ds_senha")
   private String senha;

   /**
    * Sequência.
    */
   @Column(name = "cd_sequencial_hash")
   private Long sequencialHash;

   /**
    * Identificador do Simcard.
    */
   @Column(name = "ds_serial")
   private String serialSimcard;

   /**
    * Telefone.
    */
   @Column(name = "ds_telefone")
   private String telefone;


   /**
    * Retorna a flag que define se uma 'mensagem popup' deve ser exibida.
    * 
    * @return uma flag indicando se a mesagem deve ser exibida ('S') ou não.
    */
   public String getFlagExibeMensagemPopup() {
      return flagExibeMensagemPopup;
   }

   /**
    * Quando o valor da flag que define se uma 'mensagem popup' é igual a 'S', então a
    * mensagem deve ser exibida e retorna 'true'. Caso contrário, retorna 'false'.
    * 
    * @return se a mensagem deve ser exibida.
    */
   public Boolean isFlagExibeMensagemPopup() {
      // The comparison is case-sensitive, so only an uppercase "S" shows the popup. A lowercase
      // "s" or a null flag returns false.
      return "S".equals(flagExibeMensagemPopup);
   }

   /**
    * Define a flag que indica se a 'mensagem popup' deve ser exibida ao usuário.
    * 
    * @param flagExibeMensagemPopup
    */
   public void setFlagExibeMensagemPopup(final String flagExibeMensagemPopup) {
      this.flagExibeMensagemPopup = flagExibeMensagemPopup;
   }

   /**
    * Retorna a data da última exibição da 'mensagem popup'.
    * 
    * @return data da última exibição e {@code null} quando nunca foi exibida.
    */
   public LocalDateTime getDataVisualizacaoMensagemPopup() {
      return dataVisualizacaoMensagemPopup;
   }

   /**
    * Define a data da última visualização da 'mensagem popup'.
    * 
    * @param dataVisualizacaoMensagemPopup
    */
   public void setDataVisualizacaoMensagemPopup(final LocalDateTime dataVisualizacaoMensagemPopup) {
      this.dataVisualizacaoMensagemPopup = dataVisualizacaoMensagemPopup;
   }

   /**
    * Retorna a operadora.
    * 
    * @return the operadoraDispositivo
    */
   public String getOperadoraDispositivo() {
      return operadoraDispositivo;
   }

   /**
    * Define a operadora.
    * 
    * @param operadoraDispositivo the operadoraDispositivo to set
    */
   public void setOperadoraDispositivo(final String operadoraDispositivo) {
      this.operadoraDispositivo = operadoraDispositivo;
   }

   /**
    * Retorna o modelo.
    * 
    * @return the modeloDispositivo
    */
   public String getModeloDispositivo() {
      return modeloDispositivo;
   }

   /**
    * Define o modelo.
    * 
    * @param modeloDispositivo the modeloDispositivo to set
    */
   public void setModeloDispositivo(final String modeloDispositivo) {
      this.modeloDispositivo = modeloDispositivo;
   }

   /**
    * Retorna o identificador.
    * 
    * @return the gcmID
    */
   public String getGcmID() {
      return gcmID;
   }

   /**
    * Define o identificador.
    * 
    * @param gcmID the gcmID to set
    */
   public void setGcmID(final String gcmID) {
      this.gcmID = gcmID;
   }

   /**
    * Retorna o id.
    * 
    * @return the id
    */
   public Integer getId() {
      return id;
   }

   /**
    * Define o id.
    * 
    * @param id the id to set
    */
   public void setId(final Integer id) {
      this.id = id;
   }

   /**
    * Retorna o id do terminal.
    * 
    * @return the codigoTerminal
    */
   public Long getCodigoTerminal() {
      return codigoTerminal;
   }

   /**
    * Define o id do terminal.
    * 
    * @param codigoTerminal the codigoTerminal to set
    */
   public void setCodigoTerminal(final Long codigoTerminal) {
      this.codigoTerminal = codigoTerminal;
   }

   /**
    * Retorna o cpf.
    * 
    * @return the cpf
    */
   public String getCpf() {
      return cpf;
   }

   /**
    * Define o cpf.
    * 
    * @param cpf the cpf to set
    */
   public void setCpf(final String cpf) {
      this.cpf = cpf;
   }

   /**
    * Retorna o email.
    * 
    * @return the email
    */
   public String getEmail() {
      return email;
   }

   /**
    * Define o email.
    * 
    * @param email the email to set
    */
   public void setEmail(final String email) {
      this.email = email;
   }

   /**
    * Retorna o telefone.
    * 
    * @return the telefone
    */
   public String getTelefone() {
      return telefone;
   }

   /**
    * Define o telefone.
    * 
    * @param telefone the telefone to set
    */
   public void setTelefone(final String telefone) {
      this.telefone = telefone;
   }

   /**
    * Retorna a senha.
    * 
    * @return the senha
    */
   public String getSenha() {
      return senha;
   }

   /**
    * Define a senha.
    * 
    * @param senha the senha to set
    */
   public void setSenha(final String senha) {
      this.senha = senha;
   }

   /**
    * Retorna o cartão.
    * 
    * @return the cartao
    */
   public String getCartao() {
      return cartao;
   }

   /**
    * Define o cartão.
    * 
    * @param cartao the cartao to set
    */
   public void setCartao(final String cartao) {
      this.cartao = cartao;
   }

   /**
    * Retorna o id do dispositivo.
    * 
    * @return the idModeloDispositivo
    */
   public Integer getIdModeloDispositivo() {
      return idModeloDispositivo;
   }

   /**
    * Define o id do dispositivo.
    * 
    * @param idModeloDispositivo the idModeloDispositivo to set
    */
   public void setIdModeloDispositivo(final Integer idModeloDispositivo) {
      this.idModeloDispositivo = idModeloDispositivo;
   }

   /**
    * Retorna a flag do sucesso do NFC.
    * 
    * @return the flagSucessoNFC
    */
   public Boolean getFlagSucessoNFC() {
      // The flag is three-state: null when it was never set, otherwise true for "S" in any case
      // and false for anything else.
      if (flagSucessoNFC != null) {
         return "S".equalsIgnoreCase(flagSucessoNFC);
      }

      return null;
   }

   /**
    * Define a flag do sucesso do NFC.
    * 
    * @param sucesso
    */
   public void setFlagSucessoNFC(final Boolean sucesso) {
      // The Boolean is unboxed, so a null argument throws NullPointerException. Unlike setSimCard,
      // null cannot be stored through this setter.
      flagSucessoNFC = sucesso ? "S" : "N";
   }

   /**
    * Retorna a data da última atualização.
    * 
    * @return the dataUltimaAtualizacao
    */
   public Date getDataUltimaAtualizacao() {
      return dataUltimaAtualizacao;
   }

   /**
    * Define a data da última atualização.
    * 
    * @param dataUltimaAtualizacao the dataUltimaAtualizacao to set
    */
   public void setDataUltimaAtualizacao(final Date dataUltimaAtualizacao) {
      this.dataUltimaAtualizacao = dataUltimaAtualizacao;
   }

   /**
    * Retorna a sequência.
    * 
    * @return the sequencialHash
    */
   public Long getSequencialHash() {
      // A null column is reported as 0. Callers cannot tell an absent sequence from a stored zero.
      return sequencialHash == null ? 0L : sequencialHash;
   }

   /**
    * Define a seqeuncia.
    * 
    * @param sequencialHash the sequencialHash to set
    */
   public void setSequencialHash(final Long sequencialHash) {
      this.sequencialHash = sequencialHash;
   }

   /**
    * Retorna o id da aplicação do android.
    * 
    * @return the idAndroidAplicacao
    */
   public Integer getIdAndroidAplicacao() {
      return idAndroidAplicacao;
   }

   /**
    * Define o id da aplicação do android.
    * 
    * @param idAndroidAplicacao the idAndroidAplicacao to set
    */
   public void setIdAndroidAplicacao(final Integer idAndroidAplicacao) {
      this.idAndroidAplicacao = idAndroidAplicacao;
   }

   /**
    * Retorna o serial do simcard.
    * 
    * @return the serialSimcard
    */
   public String getSerialSimcard() {
      return serialSimcard;
   }

   /**
    * Define o serial do simcard.
    * 
    * @param serialSimcard the serialSimcard to set
    */
   public void setSerialSimcard(final String serialSimcard) {
      this.serialSimcard = serialSimcard;
   }

   /**
    * Retorna se está em modo root.
    * 
    * @return <code>boolean</code> se está em modo root.
    */
   public boolean isRoot() {
      // A null or unrecognised flag counts as not root, so a device with an unknown state is
      // treated as non-root.
      return "S".equalsIgnoreCase(flagRoot);
   }

   /**
    * Define se está em modo root.
    * 
    * @param root se está em modo root.
    */
   public void setRoot(final Boolean root) {
      // A null argument is stored as "N", so after this call the column is never null.
      this.flagRoot = (root != null ? root : false) ? "S" : "N";
   }

   /**
    * Define se APP está rodando em modo SIMCARD.
    * 
    * @param simCard
    */
   public void setSimCard(final Boolean simCard) {
      // Unlike setRoot, a null argument is kept as null, which isSimCard then reads as false.
      this.flagSimCard = simCard == null ? null : simCard ? "S" : "N";
   }

   /**
    * Retorna se APP está rodando em modo SIMCARD.
    * 
    * @return se está em modo SIMCARD.
    */
   public boolean isSimCard() {
      if (flagSimCard != null) {
         return "S".equalsIgnoreCase(flagSimCard);
      }
      return false;
   }

   /**
    * Retorna o estado de avaliação registrado no servidor.
    * 
    * @return um estado do tipo
    *         {@link br.com.valvodex.model.tp04.utils.AvaliacaoResponseStatus}.
    */
   public AvaliacaoResponseStatus getFlagAvaliacao() {
      return flagAvaliacao;
   }

   /**
    * Define o estado da última avaliação.
    * 
    * @param flagAvaliacao
    */
   public void setFlagAvaliacao(final AvaliacaoResponseStatus flagAvaliacao) {
      this.flagAvaliacao = flagAvaliacao;
   }

   /**
    * Retorna a data da avaliação.
    * 
    * @return the dataAvaliacao
    */
   public Calendar getDataAvaliacao() {
      return dataAvaliacao;
   }

   /**
    * Define a data da avaliação.
    * 
    * @param dataAvaliacao the dataAvaliacao to set
    */
   public void setDataAvaliacao(final Calendar dataAvaliacao) {
      this.dataAvaliacao = dataAvaliacao;
   }

   /**
    * Verifica se pode avaliar baseado na última avaliação e a data da última avaliação.
    * 
    * @return <code>boolean</code> veridicando se pode ter novamente a tela de avaliação
    *         do APP.
    */
   public boolean deveAvaliar() {
      // The cutoff is five calendar days before the current moment, including the time of day. For
      // example, at 10:00 on day 20 the cutoff is 10:00 on day 15.
      final Calendar cincoDiasAtras = Calendar.getInstance();
      cincoDiasAtras.add(Calendar.DATE, -5);

      // Only a null status or status D allows a new evaluation. Any other recorded status blocks
      // it regardless of the date.
      final boolean flagInvalida = getFlagAvaliacao() == null || getFlagAvaliacao() == AvaliacaoResponseStatus.D;
      // The date condition is met when there was never an evaluation, or when the last one was
      // strictly before the cutoff. An evaluation exactly five days old to the millisecond does
      // not qualify.
      final boolean dataInvalida = getDataAvaliacao() == null || getDataAvaliacao().before(cincoDiasAtras);

      // A root device never gets the evaluation screen. All three conditions must hold.
      return !isRoot() && flagInvalida && dataInvalida;
   }

   /**
    * Retorna a quantidade de vezes que enviou captcha com erro (servidor).
    * 
    * @return a quantidade, ou zero quando não definida.
    */
   public Integer getQtdCaptchaErro() {
      // A null counter reads as 0, which lets addQtdCaptchaErro start counting from 1 on a fresh
      // record.
      return qtdCaptchaErro == null ? 0 : qtdCaptchaErro;
   }

   /**
    * Adiciona a quantidade de vezes que enviou captcha com erro (servidor).
    */
   public void addQtdCaptchaErro() {
      // The counter and its timestamp are always updated together, so dataCaptchaErro records the
      // moment of the most recent failure. No setter resets the count.
      this.qtdCaptchaErro = getQtdCaptchaErro() + 1;
      this.dataCaptchaErro = Calendar.getInstance();
   }

   /**
    * @return {@link Calendar} Data em que o captcha foi enviado com erro (servidor).
    */
   public Calendar getDataCaptchaErro() {
      return dataCaptchaErro;
   }

   /**
    * @return {@code true} caso o Vale Transporte esteja preparado para receber recargas
    *         por NFC. Caso contrário, retornará {@code false}.
    */
   public boolean podeRecarregarPorNfc() {
      // Matching ignores case, so "s" also enables recharging. A null flag means disabled.
      return flagRecarregaPorNfc != null && "S".equalsIgnoreCase(flagRecarregaPorNfc);
   }

   /**
    * Define se o Vale Transporte está habilitado ou não para receber recarga por NFC.
    * 
    * @param recarrega {@code true} quando o Vale Transporte está habilitado para
    *           recarga. Caso contrário, será {@code false}.
    */
   public void setFlagRecarregaPorNfc(boolean recarrega) {
      // Only "S" or "N" is written here, so after this call the column is never null.
      this.flagRecarregaPorNfc = recarrega ? "S" : "N";
   }
}
