package br.com.valvodex.model.bol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Classe utilizada como base para as classes de negocio do modelo.
 * <p>
 * O metodo equals() dessa classe esta "blindado" e garante o
 * polimorfismo e simetria entre instancias que pertencem a uma mesma classe de
 * equals. No lugar desse metodo foram criados os metodos
 * doEquals(AbstractEntidade entidade) e getClassForEquals() que, por padrao, ja
 * tem comportamento e efeito correspondentes. Classes de negocio, que herdam
 * desta classe, podem alterar o comportamento padrao desses metodos sobrescrita
 * ou sobrecarregando.
 * <p>
 * Nos metodos das classes de negocio que sobrescreverem/sobrecarregarem o
 * doEquals(AbstractEntidade entidade) é necessario fazer um casting do objeto
 * recebido para o tipo original da classe de negocio. Assim, eh possivel
 * acessar o metodo gets de entidade. No return deste metodo deve ser
 * compreendida a logica que torna os objetos iguais. Em resumo, deve-se
 * comparar uset de atributos que sejam unicos para o que fica em memoria. e.g:
 * uma pessoa (Person) eh representada unicamente pelo seu CPF. Assim o return
 * do doEquals deve conter (CPF.equals(person.getCPF())).
 * <p>
 * O metodo getClassForEquals(): retorna qual a classe que controla o
 * doEquals(AbstractEntidade entidade) e tambem por padrao deriva do mesmo.
 * Normalmente deve ser dada acao sobrescrevendo este metodo nos casos em que a
 * classe herdada implementa uma subclasse. Se esse metodo não for sobrecarregado
 * as instancias pertencentes a subclasse dificilmente comparariam
 * verdadeiramente com as da classe original.
 * <p>
 * Ja o metodo equals() por padrao verifica se é a mesma instancia, se eh um
 * vazio ou se a instancia pertence a mesma classe. Entre as classes que se devem
 * comparar também verifica se eh a mesma classe da instancia obtida pela gets
 * getClassForEquals(). Isso é utilizado para permitir a comparacao entre as
 * classes que derivam da classe original ( Exemplo: Person eh uma classe pai de
 * Student que ambas implementam getClassForEquals retornando Person). A partir
 * dai eh efetivamente comparar o valor.
 * <p>
 * Entidades que usam herança single table ou table per class hierarquy devem
 * atentar para sobrescrever o metodo hashcode() e igualmente para o metodo
 * equals() para evitar problemas na consistência do valor associado aquela
 * entidade.
 */
public abstract class AbstractEntidade implements Serializable {

	private static final long serialVersionUID = 1467276070180298669L;
	private static final String PATTERN = "dd/MM/yyyy";
	
	/**
	 * Strips the javassist proxy suffix so proxied entities report the name of their real class,
	 * e.g. "a.B_$$_javassist_1" becomes "a.B".
	 */
	private static String construirNomeClasse(AbstractEntidade entidade){
		
		String nomeClasse = entidade.getClass().getName(); 
		if(nomeClasse.contains("javassist")) {
			String[] nomes = nomeClasse.split("_");
			// split never returns null or a null first element, so the empty-name branch is not
			// reached in practice.
			if(nomes != null && nomes[0] != null) {
				nomeClasse = nomes[0];
			}
			else {
				nomeClasse="";
			}
			
		}
		return nomeClasse;
	}
	
	/**
	 * Calendar items are rendered as dd/MM/yyyy and everything else via toString, so a null item
	 * throws NullPointerException.
	 */
	private static String formatarItemIdentidadeComoString(Object item){
		String valor;
		if(item instanceof Calendar) {
			Date data = ((Calendar)item).getTime();
			// A new SimpleDateFormat is built on each call because that class is not thread-safe
			// and must not be shared as a static.
			valor = new SimpleDateFormat(PATTERN).format(data);
		}
		else {
			valor = item.toString();
		}
		return valor;
	}

	// Retorna o nome da entidade.
	public static String getNomeEntidade(AbstractEntidade entidade) {
		if(entidade!=null){
			return construirNomeClasse(entidade);
		}
		return "";
	}
	
	/**
	 * Joins the identity items with '-', e.g. [12, "ABC"] gives "12-ABC"; the entidade must not be
	 * null.
	 */
	public static String getIdentidadeComoString(AbstractEntidade entidade){
		
		List<?> identidade = entidade.getIdentidade();
													
		StringBuilder identidadeComoString = new StringBuilder();
		for (Object item : identidade) {
			identidadeComoString.append(formatarItemIdentidadeComoString(item));
			identidadeComoString.append('-');
		}		
		// An empty identity list leaves no '-', so lastIndexOf returns -1 and deleteCharAt throws
		// StringIndexOutOfBoundsException.
		identidadeComoString.deleteCharAt(identidadeComoString.lastIndexOf("-"));
		
		return identidadeComoString.toString();
	}
	
	/**
	 * O construtor eh protected para obrigar as classes de negocio
	 * a especifica-lo.
	 */
	protected AbstractEntidade() {
		//Vazio!!
	}

	/**
	 * Classes de Negócio podem alterar a logica de comparacao
	 * alterando o retorno na sobrecargar do doGetClassForEquals().
	 */
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return AbstractEntidade.class;
	}

	/**
	 * Utilizado para comparar o objeto em memoria com o objeto em valor apontado
	 * via o id ou as referencias que o tornam uma entindade de negocio. O retorno
	 * padrao eh "true",  uma vez que este metodo eh utilizado somente pelo equals 
	 * depois de validar o parentesco entre os objetos assim como verificar a igualdade
	 * das instancias dos mesmos.
	 * 
	 * Cada classe de negocio deve definir o seu criterio de
	 * negocio.
	 * 
	 * @param entidade
	 *            objeto da instancia de entidade
	 * @return boolean
	 *             True quando eh a mesma intancia  
	 *             False quando nao eh a mesma instancia
	 */
	protected boolean doEquals(AbstractEntidade entidade) {
		return true;
	}

	/**
	 * Obtem a classe de referencia para as logicas de comparacao. Os simbolos tanto de
	 * verificacao de igualdade como parentesco (getclass()) sao alterados em
	 * favor da referencia dos metodos getClassForEquals() que sao fixados
	 * retornando a classe que delimita o poder de comparacao.
	 * 
	 * return 
	 * @doGetCLassForEquals (padrao exibido abaixo):
	 *   AbstractEntidade.class;
	 */
	protected final Class<? extends AbstractEntidade> getClassForEquals() {
		return doGetClassForEquals();
	}
	
	@Override
	public final boolean equals(Object obj) {
		if(this == obj){ //Eh a mesma instancia.
			return true;
		}
		if(obj == null || !(obj instanceof AbstractEntidade)){
			return false;
		}
		AbstractEntidade entidade = (AbstractEntidade) obj;
		
		// Both sides must report the same comparison class; this keeps equals symmetric between a
		// parent class and subclasses that return the same class.
		if(!getClassForEquals().equals(entidade.getClassForEquals())){
			return false;
		}
		return doEquals(entidade);
	}
	
	/**
	 * Utilizado em sequencia do doEquals caso nao seja a mesma instancia sendo
	 * efetuado outra comparacao via identidade ou atributos contextuais que a
	 * transformam em uma entidade composta
	 * 
	 * @return define as lista de atributos representativos da entidade 
	 */
	public abstract List<?> getIdentidade();

	
	@Override
	public int hashCode(){
		// Based on identity hashCode, so two distinct instances that are equal by doEquals usually
		// get different hashes unless subclasses override this.
		return super.hashCode()*125;
	}

	
	/**
	 * Indica se o objeto deve ser lido na desserializacao.
	 * 
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 * @return boolean
	 *     true - sera lido o objeto. 
	 *     false - nao sera lido o objeto. 
	 */
	protected boolean podeLerObjeto(ObjectInputStream in) throws IOException, ClassNotFoundException {
		return true;
	}

	/**
	 * Java serialization calls this private hook by reflection; when podeLerObjeto returns false,
	 * the fields keep their default values.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		if (podeLerObjeto(in))
			in.defaultReadObject();
	}

	/**
	 * Indica se o objeto deve ser escrito na serializacao.
	 * 
	 * @param out
	 * @throws IOException
	 * @return boolean
	 *     true - sera escrito o objeto. 
	 *     false - nao sera escrito o objeto. 
	 */
	protected boolean escreverObjeto(ObjectOutputStream out) throws IOException {
		return true;
	}

	/**
	 * Serialization hook; when escreverObjeto returns false no field data is written, so reading
	 * must skip as well or the stream will misalign.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		if (escreverObjeto(out))
			out.defaultWriteObject();
	}
	
	public Object enxugarMantendoCampos(String ... nomeCampoMantem){
		return enxugar(false,nomeCampoMantem);
	}
	
	public Object enxugarLimpandoCampos(String ... nomeCampoLimpar){
		return enxugar(true,nomeCampoLimpar);
	}
	

	// Anula os campos declarados cujo tipo eh uma classe, conforme a lista informada.
	private Object enxugar(boolean limpar, String ...campos){
		Field[] fields = this.getClass().getDeclaredFields();
		List<String> camposList = Arrays.asList(campos);

		for(Field campo: fields){
			boolean lipar = verificarEnxugar(campo,camposList,limpar);
			if(lipar){
				campo.setAccessible(true);
				try {
					// A final field cannot be set this way, so the error is printed and the
					// remaining fields are still processed.
					campo.set(this, null);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return this;
	}
	
	private boolean verificarEnxugar(Field campo,List<String> camposList, boolean limpar){
		boolean apg;
		if(limpar){
			// limpar=true clears the named fields; otherwise every matching field not in the list
			// is cleared.
			apg = campo.getType().toString().startsWith("class") && camposList.contains(campo.getName());
		}else{
			apg = campo.getType().toString().startsWith("class") && !camposList.contains(campo.getName());
		}
		return apg;
	}
	
	
}
