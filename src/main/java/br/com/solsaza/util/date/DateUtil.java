/*
 * Provides date helpers through a shared instance built in the static block. addToDate shifts a
 * Date in place by a Calendar field. parseDate turns text into a Date using a formatter from
 * getDateFormat. Formatters are cached per thread and keyed by pattern, because a SimpleDateFormat
 * keeps mutable state while parsing. Each thread builds a given pattern once and reuses it on
 * later calls.
 */
package br.com.solsaza.util.date;

import br.com.solsaza.util.TextUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * {@code DateUtil}.
 * 
 * <p>
 * Classe utilitária para manipulação de {@link java.util.Date} do Java.
 * </p>
 * 
 */
public final class DateUtil implements Serializable
{

	/**
	 * Versão atual da classe em tempo de execução.
	 */
	private static final long serialVersionUID = 8078314860445126379L;	
    private static DateUtil INSTANCE;    
    static
    {
        TextUtil.getInstance();
        new Locale( "pt", "BR" );
        INSTANCE = new DateUtil();
    }
    
    
    

	/**
	 * Construtor default da classe. A instância compartilhada é obtida por
	 * {@link #getInstance()}.
	 */
	public DateUtil()
	{
		super();
	}

	
	
	
    /**
     * One map per thread, created lazily by getDateFormat; entries are never removed, so each
     * pattern stays cached for the life of the thread.
     */
    private static ThreadLocal<Map<String, DateFormat>> FORMAT_CACHE = new ThreadLocal<>();  
    

	public static DateUtil getInstance()
	{
		return INSTANCE;
	}	
	

    /**
     * Operação para somar/subtrair datas.
     */
    public void addToDate( final int absField, final Date absDate, final int absLength )
    {

        // Criar o objeto para a alteração a ser realizada.
        final GregorianCalendar lobjCal = new GregorianCalendar();

        // Inicializar o calendário com a data informada.
        lobjCal.setTime( absDate );

        // Somar a quantidade informada ao campo do calendário.
        lobjCal.add( absField, absLength );

        // Setar a alteração da data de acordo com o resultado final.
        absDate.setTime( lobjCal.getTime().getTime() );
    }

    public Date parseDate( final String strFormat, final String strValue ) 
    {
    	// A null value returns null without creating a formatter; a parse failure is rethrown
    	// unchecked, carrying only the original message.
    	Date output = null;
    	if (strValue != null)
    	{
    		final DateFormat dateFormat = this.getDateFormat( strFormat );        
    		try 
    		{
    			output = dateFormat.parse( strValue );
    		} catch (Exception e) 
    		{
    			throw new RuntimeException(e.getMessage());
    		}		
    	}
    	return output;
    }    
	
    
    public DateFormat getDateFormat(String desiredFormat)
    {
    	Map<String, DateFormat> formatCache = FORMAT_CACHE.get();
    
    	if (formatCache == null)
    	{
    		formatCache = new HashMap<String, DateFormat>();
    		FORMAT_CACHE.set( formatCache );
    	}
    
    	// The first request for a pattern on this thread builds and stores its formatter; later
    	// calls with the same string get that same object, so settings changed on it persist for
    	// the thread.
    	DateFormat dateFormatter = formatCache.get( desiredFormat );
    
    	if (dateFormatter == null)
    	{
        	dateFormatter = new SimpleDateFormat(desiredFormat);
        	formatCache.put( desiredFormat, dateFormatter );
    	}
    
    	return dateFormatter;
    }    
    
    
}
