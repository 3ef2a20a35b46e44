/*
 * Converts, parses, formats and does arithmetic on dates and times across java.util.Date,
 * Calendar, java.sql.Date, Timestamp, long milliseconds and text. It also provides a day count
 * relative to a base year and minute or second counts of the clock. All parsing and formatting
 * goes through getDateFormat, which keeps one SimpleDateFormat per pattern per thread. The
 * offset-based methods call setCalendar on those cached formatters, so the zone they set stays on
 * that thread's formatter for that pattern until something sets it again. Most methods build a
 * fresh GregorianCalendar in the default zone and locale, so results depend on the JVM defaults.
 */
package br.com.solsaza.util.date;

import br.com.solsaza.util.StringUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;

/**
 * Class para manipulação de datas.
 * 
 */
public final class DateTimeUtil implements Serializable {
   private static final long       serialVersionUID = 8078314860445126379L;
   /**
    * Shared helper for splitting, integer checks, zero padding and replacement; edge cases of
    * split, isInteger, leftZero and strToIntDef follow StringUtil's rules.
    */
   private static final StringUtil strUtil          = StringUtil.getInstance();
   /**
    * Compared with equals in getDateFormatByLocale: only a Locale equal to pt-BR gets the
    * dd/MM/yyyy formatter, and any other locale gets a medium date-time style.
    */
   private static final transient Locale         PTBR                               = new Locale("pt", "BR");
   /**
    * Pattern strings double as keys of the per-thread formatter cache, so each distinct string
    * gets its own SimpleDateFormat, including one built by concatenation such as
    * DD_MM_YYYY_HH_MM_SS + ".SSS".
    */
   public static final String DD_MM_YYYY_HH_MM_SS = "dd/MM/yyyy HH:mm:ss";
   public static final String DD_MM_YYYY_HH_MM    = "dd/MM/yyyy HH:mm";
   public static final String HH_MM_SS            = "HH:mm:ss";
   public static final String HH_MM               = "HH:mm";
   public static final String DD_MM_YYYY          = "dd/MM/yyyy";
   public static final String DD_MM_YY            = "dd/MM/yy";
    public static final String YYYY_MM_DD = "yyyy/MM/dd";
   public static final String YYYYMMDDHHMMSS      = "yyyyMMddHHmmss";

   /** Formato de data em HHNNSS */
   public static final int HHNNSS = 5;
   /** Formato de data em YYYYMMDDHHNNSS */
   public static final int YYYYMMDDHHNNSS = 4;
   /** Formato de data em YYYYMMDD */
   public static final int YYYYMMDD = 2;
   /** Formato de data em MMDDYYYY */
   public static final int MMDDYYYY = 1;
   /** Formato de data em DDMMYYYY */
   public static final int DDMMYYYY = 0;
   /** Formato de data em DDMMMYYYY */
   public static final int DDMMMYYYY = 3;
   /**
    * Returned by getInstance. The class keeps only static state, so an object made with the public
    * constructor behaves exactly like this one.
    */
   private static DateTimeUtil instance = new DateTimeUtil();

   /**
    * One map per thread from pattern text to formatter, because SimpleDateFormat holds mutable
    * parse state and cannot be shared between threads. getDateFormat creates the map lazily and
    * nothing clears it, so it lives as long as the thread.
    */
   private static ThreadLocal<Map<String, DateFormat>> formats =
      new ThreadLocal<Map<String, DateFormat>>();

   public DateTimeUtil() {
      super();
   }

   public static DateTimeUtil getInstance() {
      return instance;
   }

   /**
    * Converte o String para Data no formato dd/MM/yyyy pelo Pattern dd/MM/yyyy
    * @param dataStr String com a data
    * @return Objeto de data
    */
   public Date strToDate(String dataStr) {
      // Uses the dd/MM/yyyy pattern, so a parse failure prints the stack trace and yields null
      // instead of throwing.
      return strToDate(DD_MM_YYYY, dataStr);
   }
   /**
    * Fetches this thread's map, creating and registering it on first use, then returns the cached
    * formatter for the exact pattern text or builds and stores a new one. Callers receive the
    * shared instance, so any setCalendar they apply persists for later calls on the same thread
    * with that pattern. An invalid pattern makes the SimpleDateFormat constructor throw before
    * anything is cached.
    */
   public DateFormat getDateFormat(String pattern){
      Map<String, DateFormat> map = formats.get();
      if (map == null){
         map = new HashMap<String, DateFormat>();
         formats.set(map);
      }
      DateFormat df = map.get(pattern);
      if (df == null){
         df = new SimpleDateFormat(pattern);
         map.put(pattern, df);
      }
      return df;
   }

   /**
    * Method toTimestamp.
    * @param dateInLong
    * @return Timestamp
    */
   public Timestamp toTimestamp(long dateInLong) {
      // Zero means "no value" and maps to null, so the epoch instant cannot pass through this
      // overload. toSqlDate(long) and toDate(long) follow the same convention, and the toLong
      // methods return 0 for null.
      return (dateInLong == 0) ? null : new Timestamp(dateInLong);
   }

   /**
    * Method toTimestamp.
    * @param date
    * @return Timestamp
    */
   public Timestamp toTimestamp(Date date) {
      return (date != null) ? new Timestamp(date.getTime()) : null;
   }

   /**
    * Method toTimestamp.
    * @param cal
    * @return Timestamp
    */
   public Timestamp toTimestamp(Calendar cal) {
      return (cal != null) ? new Timestamp(cal.getTimeInMillis()) : null;
   }

   /**
    * Method toSqlDate.
    * @param dateInLong 
    * @return java.sql.Date
    */
   public java.sql.Date toSqlDate(long dateInLong) {
      return (dateInLong == 0) ? null : new java.sql.Date(dateInLong);
   }

   /**
    * Method toSqlDate.
    * @param cal  
   * @return java.sql.Date
    */
   public java.sql.Date toSqlDate(Calendar cal) {
      return (cal != null) ? new java.sql.Date(cal.getTimeInMillis()) : null;
   }

   /**
    * Method toSqlDate.
    * @param date 
    * @return java.sql.Date
    */
   public java.sql.Date toSqlDate(Date date) {
      return (date != null) ? new java.sql.Date(date.getTime()) : null;
   }

   /**
    * Method toDate.
    * @param value
    * @return Date
    */
   public Date toDate(Timestamp value) {
      if (value != null) {
         return new Date(value.getTime());
      }
      return null;
   }

   /**
    * Method toDate.
    * @param cal
    * @return Date
    */
   public Date toDate(Calendar cal) {
      return (cal != null) ? new Date(cal.getTimeInMillis()) : null;
   }

   /**
    * Method toDate.
    * @param value
    * @return Date
    */
   public Date toDate(long value) {
      return (value == 0) ? null : new Date(value);
   }

   /**
    * Method toLong.
    * @param date
    * @return long
    */
   public long toLong(Date date) {
      // Inverse of toDate(long): null becomes 0, matching the convention that 0 means absent.
      return (date == null) ? 0 : date.getTime();
   }

   /**
    * Method toLong.
    * @param cal
    * @return long
    */
   public long toLong(Calendar cal) {
      return (cal == null) ? 0 : cal.getTimeInMillis();
   }

   /**
    * Converte uma Sring em um java.util.Date no formato informado
    * @param pattern Padrão do parse da data
    * @param dataStr String com a data no formato definido.
    * @return Objeto de data
    */
   public Date strToDate(String pattern, String dataStr) {
      Date data = null;
      try {
         // parse(String) reads from the start and may stop before the end, so text after a
         // matching date is ignored. The formatter is lenient by default and rolls out-of-range
         // fields: "32/01/2012" with dd/MM/yyyy gives 1 February 2012.
         data = getDateFormat(pattern).parse(dataStr);
      } catch (ParseException e) {
         // On ParseException the trace goes to standard error and data stays null, so callers must
         // check for null.
         e.printStackTrace();
      }
      return data;
   }

   /**
    * Converte uma data em um calendar
    * @param data Data que será transformada num calendar
    * @return O calendar da data passada em parametro
    */
   public Calendar dateToCalendar(Date data) {
      if (data != null) {
         GregorianCalendar value = new GregorianCalendar();
         value.setTime(data);
         return value;
      }
      return null;
   }

   /**
    * Converte um Timestamp em um calendar
    * @param d Data que será transformada num calendar
    * @return O calendar da data passada em parametro
    */
   public Calendar timestampToCalendar(Timestamp d) {
      if (d != null) {
         GregorianCalendar value = new GregorianCalendar();
         // Timestamp.getTime gives milliseconds, so only millisecond precision reaches the
         // Calendar.
         value.setTime(new Date(d.getTime()));
         return value;
      }
      return null;
   }

   /**
    * Retorna o Calendar do dia de hoje, mas com o horário zerado, ou seja, 00:00:00:000
    * @return Calendar do dia de hoje
    */
   public Calendar getCalendarToday() {
      GregorianCalendar value = new GregorianCalendar();
      // Zeroing all four clock fields in the default zone gives local midnight; the date fields
      // keep the current day.
      value.set(Calendar.HOUR_OF_DAY, 0);
      value.set(Calendar.MINUTE, 0);
      value.set(Calendar.SECOND, 0);
      value.set(Calendar.MILLISECOND, 0);
      return value;
   }

   /**
    * Retorna o Calendar do dia de hoje e horário
    * @return Calendar do dia de hoje
    */
   public Calendar getCalendarTodayAtCurrentTime() {
      return new GregorianCalendar();
   }

   /**
    * Retorna o Calendar do dia de hoje e horário passado em parâmetro
    * @param time Horário que será setado no calendar do dia de hoje
    * @return Calendar do dia de hoje no horário passado por parâmetro
    * @throws InvalidDateTimeException
    */
   public Calendar getCalendarTodayAtTime(String time)
         throws InvalidDateTimeException {
      boolean valido;

      if (time != null) {
         // Missing parts stay 0, so "8" means 08:00:00 and "8:30" means 08:30:00. More than three
         // parts is rejected before any parsing.
         int[] hora = { 0, 0, 0 };
         String[] valores = strUtil.split(time, ":");
         valido = (valores.length > 3) ? false : true;

         // Stops at the first part StringUtil does not accept as an integer; the assignment inside
         // the test both records the verdict and ends the loop.
         for (int i = 0; (i < valores.length && valido); i++) {
            if (!(valido = strUtil.isInteger(valores[i]))) {
               break;
            }
            hora[i] = Integer.parseInt(valores[i]);
         }

         if (valido) {
            // Hour must be 0–23 and minute and second 0–59, so "24:00" fails here and the method
            // returns null.
            valido = (hora[0] >= 0 && hora[0] <= 23 && hora[1] >= 0
               && hora[1] <= 59 && hora[2] >= 0 && hora[2] <= 59) ? true : false;
         }

         if (valido) {
            // Only hour, minute and second are set, so the milliseconds of the current moment stay
            // in the returned calendar.
            final GregorianCalendar today = new GregorianCalendar();
            today.set(GregorianCalendar.HOUR_OF_DAY, hora[0]);
            today.set(GregorianCalendar.MINUTE, hora[1]);
            today.set(GregorianCalendar.SECOND, hora[2]);
            return today;
         }
      }

      // Null, malformed or out-of-range input all end here with null rather than an exception.
      return null;
   }

   /**
    * Formata o Calendar passado em parâmetro para uma String
    * @param pattern Padrão de conversão da data para a String
    * @param calendar Calendar que será formatado
    * @return Retorna o String do Calendar
    */
   public String formatDateTime(String pattern, Calendar calendar) {
      // calendar.getTime() runs first, so a null calendar throws NullPointerException here. The
      // Date overload instead returns "" for null.
      return formatDateTime(pattern, calendar.getTime());
   }

   /**
    * Formata a data passada em parâmetro para uma String
    * @param pattern Padrão de conversão da data para a String
    * @param date Date que será formatado
    * @return Retorna o String do Date
    */
   public String formatDateTime(String pattern, Date date) {
      // A null date yields the empty string, not null.
      String StrTemp = "";
      if (date != null) {
         // The cached formatter keeps any calendar set earlier on this thread by the offset
         // overloads, so output for a pattern can reflect that zone rather than the default one.
         DateFormat dateFormat = getDateFormat(pattern);
         StrTemp = dateFormat.format(date);
      }
      return StrTemp;
   }

   /**
    * Copia a data/hora do Calendar fonte para o de destino
    * @param origem Calendar fonte dos dados
    * @param destino Calendar de destino dos dados
    */
   public void copyCalendar(Calendar origem, Calendar destino) {
      // Delegates to copyOnlyTimeCalendar, which sets year, month, day and every clock field down
      // to milliseconds. destino therefore ends with the same local field values as origem.
      copyOnlyTimeCalendar(origem, destino);
   }

   /**
    * Copia somente a data do Calendar fonte para o de destino
    * @param origem Calendar fonte dos dados
    * @param destino Calendar de destino dos dados
    */
   public void copyOnlyDateCalendar(Calendar origem, Calendar destino) {
      // Copies year, month and day only; destino keeps its own clock fields.
      destino.set(Calendar.YEAR, origem.get(Calendar.YEAR));
      destino.set(Calendar.MONTH, origem.get(Calendar.MONTH));
      destino.set(Calendar.DATE, origem.get(Calendar.DATE));
   }

   /**
    * Copia a data e a hora do Calendar fonte para o de destino
    * @param origem Calendar fonte dos dados
    * @param destino Calendar de destino dos dados
    */
   public void copyOnlyTimeCalendar(Calendar origem, Calendar destino) {
      // Copies local field values, not the instant. If destino uses a different time zone, it ends
      // at the same wall-clock reading but at a different instant.
      destino.set(Calendar.YEAR, origem.get(Calendar.YEAR));
      destino.set(Calendar.MONTH, origem.get(Calendar.MONTH));
      destino.set(Calendar.DATE, origem.get(Calendar.DATE));

      destino.set(Calendar.HOUR_OF_DAY, origem.get(Calendar.HOUR_OF_DAY));
      destino.set(Calendar.MINUTE, origem.get(Calendar.MINUTE));
      destino.set(Calendar.SECOND, origem.get(Calendar.SECOND));
      destino.set(Calendar.MILLISECOND, origem.get(Calendar.MILLISECOND));
   }

   /**
    * Converte uma Calendar em um valor numérico de acordo com sua formatação
    * @param cal Calendar com a data e horário
    * @param typeFormat Tipo de conversão
    * @return retorna a Calendar em número
    * @throws DateTimeFormatNotSuported
    */
   public long getAnsiByDateTime(Calendar cal, int typeFormat)
         throws DateTimeFormatNotSuported {
      StringBuilder ano;
      if (cal == null) {
         throw new NullPointerException("Calendar Object is null");
      }
      // Builds zero-padded digits, then parses them as a long. For 10 Aug 2012 13:05:09,
      // YYYYMMDDHHNNSS gives 20120810130509 and YYYYMMDD gives 20120810. For HHNNSS, 08:05:09
      // gives "080509", whose leading zero is lost in the long 80509.
      StringBuilder sb = new StringBuilder();
      switch (typeFormat) {
      case YYYYMMDDHHNNSS:
         ano = new StringBuilder(strUtil.leftZero(cal.get(Calendar.YEAR), 4));
         sb.append(ano.toString());
         // Calendar.MONTH is zero-based, hence the +1 so August prints as 08.
         sb.append(strUtil.leftZero(cal.get(Calendar.MONTH) + 1, 2));
         sb.append(strUtil.leftZero(cal.get(Calendar.DAY_OF_MONTH), 2));

         sb.append(strUtil.leftZero(cal.get(Calendar.HOUR_OF_DAY), 2));
         sb.append(strUtil.leftZero(cal.get(Calendar.MINUTE), 2));
         sb.append(strUtil.leftZero(cal.get(Calendar.SECOND), 2));
         break;
      case YYYYMMDD:
         ano = new StringBuilder(strUtil.leftZero(cal.get(Calendar.YEAR), 4));
         sb.append(ano.toString());
         sb.append(strUtil.leftZero(cal.get(Calendar.MONTH) + 1, 2));
         sb.append(strUtil.leftZero(cal.get(Calendar.DAY_OF_MONTH), 2));
         break;
      case HHNNSS:
         sb.append(strUtil.leftZero(cal.get(Calendar.HOUR_OF_DAY), 2));
         sb.append(strUtil.leftZero(cal.get(Calendar.MINUTE), 2));
         sb.append(strUtil.leftZero(cal.get(Calendar.SECOND), 2));
         break;
      // DDMMYYYY, MMDDYYYY and DDMMMYYYY land here and throw, as does any other code.
      default:
         throw new DateTimeFormatNotSuported("Format not suported!");
      }
      return Long.parseLong(sb.toString());
   }

   /**
    * Retorna a diferença entre dois calendar
    * @param datePart Tipo de agrupamento/intervalo da diferença
    * @param cal1 Calendar de origem
    * @param cal2 Calendar de destino
    * @return Valor da diferença entre os dois calendars
    * @throws DatePartNotSuported
    */
   public long dateDiff(int datePart, Calendar cal1, Calendar cal2)
         throws DatePartNotSuported {
      // Both calendars are reduced to instants, so their time zones do not affect the difference;
      // a null calendar throws NullPointerException.
      return dateDiff(datePart, cal1.getTime(), cal2.getTime());
   }

   /**
    * Retorna a diferença entre duas datas
    * @param datePart Tipo de agrupamento/intervalo da diferença
    * @param date1 Data de origem
    * @param date2 Data de destino
    * @return Valor da diferença entre as duas datas
    * @throws DatePartNotSuported
    */
   public long dateDiff(int datePart, Date date1, Date date2)
         throws DatePartNotSuported {
      long retorno = 0;
      long hora1   = date1.getTime();
      long hora2   = date2.getTime();
      // The result is positive when date2 is later. Each case divides this raw millisecond span
      // with Java's truncation toward zero, so partial units are dropped in both directions: -36
      // hours is -1 day.
      long diff    = hora2 - hora1;

      switch (datePart) {
      case Calendar.MONTH:
         // MONTH counts 30-day blocks and YEAR counts 365-day blocks of elapsed time, not calendar
         // boundaries; the 24L literal makes the product a long. For example, 45 days elapsed
         // gives 1 month.
         retorno = diff / (24L * 60 * 60 * 1000 * 30);
         break;
      case Calendar.DATE:
         // Counts whole 24-hour spans, not midnights crossed: 23:00 to 01:00 the next day is 0
         // days, and 36 hours is 1 day.
         retorno = diff / (24 * 60 * 60 * 1000);
         break;
      case Calendar.DAY_OF_YEAR:
         retorno = diff / (24 * 60 * 60 * 1000);
         break;
      // HOUR and HOUR_OF_DAY both give whole elapsed hours.
      case Calendar.HOUR:
         retorno = diff / (60 * 60 * 1000);
         break;
      case Calendar.HOUR_OF_DAY:
         retorno = diff / (60 * 60 * 1000);
         break;
      case Calendar.MILLISECOND:
         retorno = diff;
         break;
      case Calendar.MINUTE:
         retorno = diff / (60 * 1000);
         break;
      case Calendar.SECOND:
         retorno = diff / 1000;
         break;
      case Calendar.YEAR:
         retorno = diff / (24L * 60 * 60 * 1000 * 365);
         break;
      default:
         throw new DatePartNotSuported("This DatePart isn't suportted!");
      }
      return retorno;
   }

   /**
    * Adicona a data somando o valor do tipo de agrupamento/intervalo
    * @param datePart Tipo de agrupamento/intervalo da diferença
    * @param date1 Data de origem
    * @param value Valor a ser somado
    */
   public void dateAdd(int datePart, Date date1, int value) {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(date1);
      calendar.add(datePart, value);
      // Mutates the caller's Date in place. Calendar.add carries into larger fields and clamps the
      // day for month steps, so 31 January 2012 plus 1 MONTH becomes 29 February 2012.
      date1.setTime(calendar.getTime().getTime());
   }

   /**
    * Retorna a parte da data informada
    * @param datePart Tipo de agrupamento/intervalo da diferença
    * @param date1 Data onde será pega a porção de data informada
    * @return o valor encontrado o tipo de agrupamento/intervalo
    */
   public int getDatePart(int datePart, Date date1) {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(date1);

      // Only MONTH is shifted to 1-based, so January is 1. Every other field comes back as
      // Calendar numbers it; for example, DAY_OF_WEEK counts Sunday as 1.
      if (datePart == Calendar.MONTH) {
         return calendar.get(datePart) + 1;
      } else {
         return calendar.get(datePart);
      }
   }

   /**
    * Retorna uma data no formato dd/MM/yyyy
    * @param dateString String com a data
    * @return Data parseada
    */
   public Date getDateByString(String dateString) {
      if (dateString != null) {
         DateFormat df = getDateFormat(DD_MM_YYYY);
         try {
            // The first attempt uses dd/MM/yyyy; any exception from it falls through to the manual
            // split below.
            return df.parse(dateString);
         } catch (Exception e) {
            // The fallback accepts "-" or "." separators and compact digits. "10-08-2012" becomes
            // [10, 8, 2012], and "1008" becomes [10, 8, current year].
            int[] dateToParts = splitDate(dateString);

            // Rejects day 0, days past the month's end, and months outside 1–12 (for which
            // getLastDayOfMonth returns -1); rejected input ends in null.
            if (dateIsValid(dateToParts[0], dateToParts[1], dateToParts[2])) {
               GregorianCalendar dataAux = new GregorianCalendar();
               // Clock fields are zeroed so the result is local midnight. The date fields are then
               // set as day, month (converted to zero-based) and year.
               dataAux.set(Calendar.HOUR_OF_DAY, 0);
               dataAux.set(Calendar.MINUTE, 0);
               dataAux.set(Calendar.SECOND, 0);
               dataAux.set(Calendar.MILLISECOND, 0);
               dataAux.set(Calendar.DATE, dateToParts[0]);
               dataAux.set(Calendar.MONTH, dateToParts[1] - 1);
               dataAux.set(Calendar.YEAR, dateToParts[2]);
               return new Date(dataAux.getTimeInMillis());
            }
         }
      }
      return null;
   }

   /**
    * Retorna uma data no formato passado por parâmetro
    * @param dateFormat Padrão de formatação da data
    * @param dateString String com a data
    * @return Data parseada
    */
   public Date getDateByString(String dateFormat, String dateString) {
      if (dateString != null) {
         DateFormat df = getDateFormat(dateFormat);
         try {
            return df.parse(dateString);
         } catch (Exception e) {
            // Unlike the one-argument overload, there is no fallback. A failure becomes a
            // RuntimeException carrying only the message, so the original exception type and stack
            // trace are dropped.
            throw new RuntimeException(e.getMessage());
         }
      }
      return null;
   }

   /**
    * Retorna o Calendar da data passada por parâmetro
    * @param dateString String com a data
    * @return Calendar da data passada por parâmetro
    */
   public Calendar getCalendarByString(String dateString) {
      return getCalendarByString(DD_MM_YYYY, dateString);
   }

   /**
    * Retorna o Calendar da data passada por parâmetro
    * @param dateFormat Padrão de formatação da data
    * @param dateString String com a data
    * @return Calendar da data passada por parâmetro
    */
   public Calendar getCalendarByString(String dateFormat, String dateString) {
      if (dateString != null) {
         DateFormat df = getDateFormat(dateFormat);
         try {
            GregorianCalendar dataAux = new GregorianCalendar();
            dataAux.setTime(df.parse(dateString));
            return dataAux;
         } catch (Exception e) {
            // Here the original exception is kept as the cause.
            throw new RuntimeException(e);
         }
      }
      return null;
   }

   /**
    * Retorna a data e hora atual
    * @return Data atual
    */
   public Date getDateTime() {
      return new Date();
   }

   /**
    * Retorna a data atual
    * @return Data atual com horário zerado.
    */
   public Date getCurrentDate() {
      GregorianCalendar hoje = new GregorianCalendar();

      // Mutates the fresh calendar to local midnight, giving the start of today in the default
      // zone.
      setFirstTimeOfDay(hoje);

      return hoje.getTime();
   }

   /**
    * Retorna a data corrente.
    * @return Date corrente
    */
   public Date getCurrentDateTime() {
      GregorianCalendar hoje = new GregorianCalendar();
      return hoje.getTime();
   }

   /**
    * Retorna o Calendar da data passada por parâmetro
    * @param date Data que será conversão um calendar
    * @return Calendar da data passada por parametro
    */
   public Calendar getCalendar(Date date) {
      if (date != null) {
         GregorianCalendar dataAux = new GregorianCalendar();
         dataAux.setTime(date);
         return dataAux;
      }
      return null;
   }

   /**
    * Verifica se o horário passado por parâmetro é válido
    * @param time String do horário que será verificado
    * @return True caso seja um horário válido
    */
   public boolean timeIsValid(String time) {
      boolean valido;

      if (time != null) {
         int[] hora = { 0, 0, 0 };
         String[] valores = strUtil.split(time, ":");
         // Same splitting and range rules as getCalendarTodayAtTime, returning the verdict instead
         // of a calendar. "23:59:59" and "7" are valid; "7:60" and "1:2:3:4" are not.
         valido = (valores.length > 3) ? false : true;

         for (int i = 0; (i < valores.length && valido); i++) {
            valido = (strUtil.isInteger(valores[i]));
            if (!valido) {
               break;
            }
            hora[i] = Integer.parseInt(valores[i]);
         }

         if (valido) {
            valido = (hora[0] >= 0 && hora[0] <= 23 && hora[1] >= 0
               && hora[1] <= 59 && hora[2] >= 0 && hora[2] <= 59) ? true
                  : false;
         }
         return valido;
      }
      return false;
   }

   /**
    * Retorna o último dia do mês do ano informado
    * @param mes Mês em que se deseja saber o último dia
    * @param ano Ano em que se deseja saber o último dia
    * @return Total de dias do mês específicado
    */
   public int getLastDayOfMonth(final int mes, final int ano) {
      // Index 0 is padding, so month numbers 1–12 index the array directly.
      int[] diasMes = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
      // Months outside 1–12 yield -1, which dateIsValid treats as having no valid day.
      int qtde = (mes > 12 || mes < 1 ? -1 : diasMes[mes]);
      // February returns 29 whenever ano is divisible by 4 (2012 gives 29, 2011 gives 28). Other
      // months return the table value.
      return (ano % 4 == 0 && mes == 2 ? 29 : qtde);
   }

   /**
    * Verifica se a data é válida
    * @param dia Dia da data que será verificada
    * @param mes Mês da data que será verificada
    * @param ano Ano da data que será verificada
    * @return Data válida
    */
   public boolean dateIsValid(int dia, int mes, int ano) {
      final int diasMes = getLastDayOfMonth(mes, ano);
      // A day is valid when it lies between 1 and the month length. (29, 2, 2012) passes; (31, 4,
      // 2012) does not.
      return (dia >= 1 && dia <= diasMes);
   }

   /**
    * Separa a String da data em dia, mês e ano
    */
   private int[] splitDate(String dateString) {
      // Day and month default to -1 and the year to the current year. Input that omits the year
      // gets this year, and unparsed parts fail validation later.
      int[] dateToParts      = new int[3];
      dateToParts[0]         = -1;
      dateToParts[1]         = -1;
      GregorianCalendar hoje = new GregorianCalendar();

      dateToParts[2] = hoje.get(GregorianCalendar.YEAR);

      // Text shorter than four characters keeps the defaults, which dateIsValid rejects.
      if (dateString != null && dateString.length() >= 4) {
         // Normalizes "/" and "." to "-" so one split handles all three separators.
         dateString = strUtil.replaceStr(strUtil.replaceStr(dateString.trim(),
                  "/", "-"), ".", "-");
         // The separator must not be the first character; a leading one sends the text to the
         // compact branch.
         if (dateString.indexOf("-") > 0) {
            final String[] valores = dateString.split("-");
            // At least two parts are required, and with exactly two the year keeps its default.
            // Non-integer parts become -1, and parts after the third are ignored.
            if (valores.length >= 2) {
               for (int i = 0; (i < valores.length && i < 3); i++) {
                  dateToParts[i] = strUtil.strToIntDef(valores[i], -1);
               }
            }
         } else {

            // Compact form: the first two characters are the day, the next two the month, and the
            // rest the year, so "10082012" gives [10, 8, 2012]. A two-digit remainder such as
            // "100812" yields year 12, not 2012.
            dateToParts[0] = strUtil.strToIntDef(dateString.substring(0, 2), -1);
            dateToParts[1] = strUtil.strToIntDef(dateString.substring(2, 4), -1);

            if (dateString.length() > 4) {

               dateToParts[2] = strUtil
                  .strToIntDef(dateString.substring(4), -1);
            }
         }
      }

      return (dateToParts);
   }

   /**
    * Converte uma String yyyyMMdd em Date
    * @param dateString String yyyyMMdd que será convertida
    * @return Date da String passada
    */
   public Date convertDate(String dateString) {
      int year;
      int month;
      int day;
      Date date = null;
      if (dateString != null) {
         try {
            // Reads fixed yyyyMMdd positions, so "20120810" gives year 2012, month 8, day 10, and
            // characters after the eighth are ignored. Non-digit text raises
            // IllegalArgumentException("Not Date").
            year  = Integer.parseInt(dateString.substring(0, 4));
            month = Integer.parseInt(dateString.substring(4, 6));
            day   = Integer.parseInt(dateString.substring(6, 8));
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not Date");
         }

         // The constructor takes a zero-based month and zeroes the clock, giving local midnight.
         // Out-of-range values roll over, so month 13 becomes January of the next year.
         date = new GregorianCalendar(year, month - 1, day).getTime();
      }
      return date;
   }

   /**
    * Converte uma Data toString no formato yyyyMMddHHmmss
    * @param dateString String fonte que será usada para converter em data
    * @return String formatada
    */
   public String convertDateToStr(String dateString) {
      String sYear  = "";
      String sMonth = "";
      String sDay   = "";
      String sHH    = "";
      String sMM    = "";
      String sSS    = "";

      StringBuilder strBuffer = new StringBuilder();

      if (dateString != null) {
         try {
            // Reads fixed positions of text shaped like "yyyy-MM-dd HH:mm:ss" and drops the
            // characters at positions 4, 7, 10, 13 and 16. "2012-08-10 13:05:09" becomes
            // "20120810130509". The characters are copied without checking that they are digits.
            sYear  = dateString.substring(0, 4);
            sMonth = dateString.substring(5, 7);
            sDay   = dateString.substring(8, 10);
            sHH    = dateString.substring(11, 13);
            sMM    = dateString.substring(14, 16);
            sSS    = dateString.substring(17, 19);

            strBuffer.append(sYear).append(sMonth).append(sDay).append(sHH)
               .append(sMM).append(sSS);

         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not Date");
         }
      }
      // Null input yields the empty string.
      return strBuffer.toString();
   }

   /**
    * Seta o horário no Calendar para primeira hora do dia
    * @param now Calendar com a data e horário
    */
   public void setFirstTimeOfDay(Calendar now) {
      // Mutates the calendar to 00:00:00.000 of its own local day; setLastTimeOfDay gives
      // 23:59:59.999, so together they bound a day inclusively.
      now.set(GregorianCalendar.HOUR_OF_DAY, 0);
      now.set(GregorianCalendar.MINUTE, 0);
      now.set(GregorianCalendar.SECOND, 0);
      now.set(GregorianCalendar.MILLISECOND, 0);
   }

   /**
    * Seta o horário no Calendar para a última hora do dia
    * @param now Calendar com a data e horário
    */
   public void setLastTimeOfDay(Calendar now) {
      now.set(GregorianCalendar.HOUR_OF_DAY, 23);
      now.set(GregorianCalendar.MINUTE, 59);
      now.set(GregorianCalendar.SECOND, 59);
      now.set(GregorianCalendar.MILLISECOND, 999);
   }

   /**
    * Retorna o horário da data na unidade do tipo de agrupamento/intervalo
    * @param datePart Tipo de agrupamento/intervalo da diferença
    * @param date1 Data onde será pega a porção de data informada
    * @return valor do horário na unidade do tipo de agrupamento/intervalo
    * @throws DatePartNotSuported
    */
   public int getTime(int datePart, Date date1) throws DatePartNotSuported {
      switch (datePart) {
      case GregorianCalendar.HOUR_OF_DAY:
         // The literals 10–13 are the values of Calendar.HOUR, HOUR_OF_DAY, MINUTE and SECOND.
         // HOUR_OF_DAY therefore returns 0–23 and HOUR returns the 12-hour value.
         return (getDatePart(11, date1));
      case GregorianCalendar.HOUR:
         return (getDatePart(10, date1));
      case GregorianCalendar.MINUTE:
         // MINUTE and SECOND measure time since local midnight: 13:05:09 gives 785 minutes or
         // 47109 seconds.
         return (getDatePart(11, date1) * 60 + getDatePart(12, date1));
      case GregorianCalendar.SECOND:
         return (getDatePart(11, date1) * 3600 + getDatePart(12, date1) * 60
            + getDatePart(13, date1));
      default:
         throw new DatePartNotSuported("This DatePart isn't suportted!");
      }
   }

   /**
    * Converte a data informada em data de Juliano
    * @param date1 Data que será convertida
    * @return Data no formato de Juliano
    */
   public int getJulianDate(Date date1) {
      return (getJulianDate(2000, date1));
   }

   /**
    * Converte a data informada em data de Juliano
    * @param date1 Data que será convertida
    * @return Data no formato de Juliano
    */
   public int getJulianDate(int BaseYear, Date date1) {
      // Base years below 100 are read as 20xx, so 12 means 2012.
      if (BaseYear < 100) {
         BaseYear = BaseYear + 2000;
      }
      GregorianCalendar calc = new GregorianCalendar();
      calc.setTime(date1);
      int day   = calc.get(Calendar.DATE);
      int month = calc.get(Calendar.MONTH) + 1;
      int year  = calc.get(Calendar.YEAR);

      // Counts whole years, then adds one day per leap year strictly between the base year and the
      // target year, then the days of earlier months, the target year's own leap day if past
      // February, and the day of month. For base 2000 and 10 August 2012: 12×365 = 4380, leap
      // years 2004 and 2008 add 2, January to July add 212, February 29 adds 1, day adds 10, total
      // 4605.
      int count = (year - BaseYear) * 365;
      for (int i = BaseYear + 1; i < year; i++) {
         // conta os anos bissextos
         if ((((i % 4) == 0) && ((i % 100) != 0)) || ((i % 400) == 0)) {
            count++;
         }
      }
      int[] meses = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
      for (int i = 1; i < month; i++) {
         count += meses[i];
      }
      count += ((year % 4 == 0 && year % 100 != 0)
            || (year % 400 == 0)) && month > 2 ? 1 : 0;
      count += day;
      return count;
   }

   /**
    * Recupera a data atual referente a data de referencia passada
    * @param date Data que será convertida
    * @return Data convertida
    */
   public Date getDateFromJulianDate(int date) {
      return getDateFromJulianDate(2000, date);
   }

   /**
    * Recupera a data atual referente a data de referencia passada
    * @param date Data que será convertida
    * @return Data convertida
    */
   public Date getDateFromJulianDate(int baseYear, int date) {
      GregorianCalendar calc = new GregorianCalendar();
      // Moves to 1 January of baseYear and zeroes minute, second and millisecond, then adds date
      // days, so 0 maps to 1 January itself. The base year is used as given, without the below-100
      // adjustment that getJulianDate applies.
      calc.set(Calendar.DATE, 1);
      calc.set(Calendar.MONTH, 0);
      calc.set(Calendar.YEAR, baseYear);
      calc.set(Calendar.HOUR_OF_DAY, 0);
      calc.set(Calendar.HOUR, 0);
      calc.set(Calendar.MINUTE, 0);
      calc.set(Calendar.SECOND, 0);
      calc.set(Calendar.MILLISECOND, 0);
      calc.add(Calendar.DATE, date);
      return calc.getTime();
   }

   /**
    * Recupera a data atual referente a data de referencia passada
    * @param date Data que será convertida
    * @param time Tempo em segundo
    * @return Data convertida
    */
   public Date getDateTimeFromJulianDateTime(int date, int time) {
      return getDateTimeFromJulianDateTime(2000, date, time);
   }

   /**
    * Recupera a data atual referente a data de referencia passada
    * @param date Data que será convertida
    * @param time Tempo em segundo
    * @return Data convertida
    */
   public Date getDateTimeFromJulianDateTime(final int BaseYear, int date,
         int time) {
      // Starts at local midnight of 1 January of BaseYear, then adds days and seconds, and add
      // carries into larger fields. With base 2000, date 125 and time 3600 give 5 May 2000 01:00.
      Calendar calc = new GregorianCalendar(BaseYear, 0, 1, 0, 0, 0);
      calc.add(Calendar.DAY_OF_YEAR, date);
      calc.add(Calendar.SECOND, time);
      return calc.getTime();
   }

   /**
    * Recupera o tempo em minutos correspondente a hora passada
    * @param hora Hora ee minuto a ser convertida
    * @return Tempo em minutos
    */
   public int getJulianTime(String hora) {
      // "13:05" gives 13×60+5 = 785. Only the first two parts are used, and at least two must be
      // present or indexing throws ArrayIndexOutOfBoundsException.
      String[] horariosSplit = hora.split(":");
      return (Integer.parseInt(horariosSplit[0]) * 60)
         + (Integer.parseInt(horariosSplit[1]));
   }

   /**
    * Recupera o tempo em segundos correspondente a hora passada
    * @param hora Hora ee minuto a ser convertida
    * @return Tempo em segundos
    */
   public int getJulianTimeWithSecond(String hora) {
      // Needs three parts: "13:05:09" gives 47109.
      String[] horariosSplit = hora.split(":");
      return (Integer.parseInt(horariosSplit[0]) * 3600)
         + (Integer.parseInt(horariosSplit[1]) * 60)
         + (Integer.parseInt(horariosSplit[2]));
   }

   /**
    * Recupera o tempo em minutos correspondente a hora passada
    * @param time Tempo em minutos
    * @return Recupera a hora e minuto correspondente
    */
   public String getTimeFromJulianTime(int time) {
      DecimalFormat total = new DecimalFormat("00");
      // Minutes are padded to two digits, but hours are neither padded nor wrapped: 785 gives
      // "13:05", 65 gives "1:05", and 1500 gives "25:00".
      return (time / 60) + ":" + total.format(time % 60);
   }

   /**
    * Recupera o tempo em segundos correspondente a hora passada
    * @param time Tempo em segundos
    * @return Recupera a hora, minuto e segundo correspondente
    */
   public String getTimeFromJulianTimeWithSeconds(int time) {
      DecimalFormat total = new DecimalFormat("00");
      // Each part has at least two digits: 47109 gives "13:05:09". Hours are not wrapped, so 90000
      // gives "25:00:00".
      return total.format(time / 3600) + ":" +
             total.format((time % 3600) / 60) + ":" +
             total.format(time % 60);
   }
   /**
    * Recupera um calendar
    * @param day Dia
    * @param month Mês (iniciando em zero)
    * @param ano Ano
    * @return Calendar ref a data informada.
    */
   public Calendar getCalendar(int day, int month, int ano, int hours,
         int minutes, int seconds, int milliseconds) {
      // Every field of a calendar holding the current moment is overwritten, with month
      // zero-based. Resolution is lenient, so day 32 of month 0 becomes 1 February.
      Calendar calendar = new GregorianCalendar();
      calendar.set(Calendar.YEAR, ano);
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.DATE, day);

      calendar.set(Calendar.HOUR_OF_DAY, hours);
      calendar.set(Calendar.MINUTE, minutes);
      calendar.set(Calendar.SECOND, seconds);
      calendar.set(Calendar.MILLISECOND, milliseconds);
      return calendar;
   }

   /**
    * Recupera uma data
    * @param day Dia
    * @param month Mês (iniciando em zero)
    * @param ano Ano
    * @return Date ref a data informada.
    */
   public Date getDate(int day, int month, int ano, int hours, int minutes,
         int seconds, int milliseconds) {
      return new Date(getCalendar(day, month, ano, hours, minutes, seconds,
            milliseconds).getTimeInMillis());
   }

   /*
    * Método responsável por retornar um dateFormat para ser usado na conversão de data, de acordo com o locale informado por parâmetro 
    */
   private DateFormat getDateFormatByLocale(Locale local) {
      DateFormat value = null;

      // pt-BR gets the shared cached dd/MM/yyyy formatter, which covers the date only. Every other
      // locale gets a new medium formatter that expects both date and time text.
      if (PTBR.equals(local)) {
         value = getDateFormat(DD_MM_YYYY);

      } else {
         value = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
               DateFormat.MEDIUM, local);
      }
      return value;
   }

   /**
    * Recupera uma data
    * @param dateString Data que será convertida em formato de String
    * @param local Locale
    * @return Date ref a data informada.
    */
   public Date getDate(String dateString, Locale local) throws ParseException {
      DateFormat df = getDateFormatByLocale(local);
      // Any ParseException propagates unchanged to the caller.
      return df.parse(dateString);
   }

   /**
    * Formata a data passada em parâmetro para uma String
    * @param calendar Calendar que será formatado
    * @return Retorna o String do Calendar
    */
   public String formatDateTime(Calendar calendar, Locale local) {
      DateFormat df = getDateFormatByLocale(local);
      // For pt-BR the output holds only dd/MM/yyyy, so the time is not shown.
      return df.format(calendar.getTime());
   }

   /**
    * Retorna o Calendar do dia de hoje, mas com o horário zerado, ou seja, 00:00:00:000
    * @return Calendar do dia de hoje
    */
   public Calendar getCalendarToday(Locale locale) {
      // The locale selects calendar conventions such as the first day of the week; the time zone
      // stays the default one.
      Calendar value = new GregorianCalendar(locale);
      value.set(Calendar.HOUR_OF_DAY, 0);
      value.set(Calendar.MINUTE, 0);
      value.set(Calendar.SECOND, 0);
      value.set(Calendar.MILLISECOND, 0);
      return value;
   }

   /**
    * Retorna o mês com texto de acordo com o locale passado por parâmetro. 
    * @param style 1 para retornar nomes curtos, 2 para retornar nomes completos.
    */
   public String getMontText(int month, int style, Locale local) {
      // style follows Calendar.SHORT (1) and Calendar.LONG (2), and month is zero-based. The
      // calendar only carries the month value to getDisplayName.
      Calendar cal = getCalendarToday(local);
      cal.set(Calendar.MONTH, month);
      return cal.getDisplayName(Calendar.MONTH, style, local);
   }

   /**
    * Formata a data/hora no padrão outfmt, usando o TimeZone com o deslocamento (em milissegundos) informado em offset
    */
   public String formatDateTime(String outfmt, Date date, int offset) {
      // SimpleTimeZone takes a raw offset in milliseconds with no daylight rules; an offset of
      // -10800000 renders the instant three hours behind GMT. setCalendar changes the cached
      // formatter, so later calls with this pattern on this thread, including parses, use the same
      // zone.
      Calendar cal = Calendar.getInstance(new SimpleTimeZone(offset, "GMT"));

      DateFormat dateFormat = getDateFormat(outfmt);
      dateFormat.setCalendar(cal);

      // Only the instant of date matters. A null date throws here, whereas formatDateTime(String,
      // Date) returns "".
      return dateFormat.format(date);
   }

   /**
    * Same as the Date variant: the calendar's instant is rendered at offset, and the calendar's
    * own zone is ignored.
    */
   public String formatDateTime(String outfmt, Calendar calendar, int offset) {
      Calendar cal = Calendar.getInstance(new SimpleTimeZone(offset, "GMT"));

      DateFormat dateFormat = getDateFormat(outfmt);

      dateFormat.setCalendar(cal);
      return dateFormat.format(calendar.getTime());
   }

   /**
    * Retorna uma data no formato passado por parâmetro
    * @param dateTimeFormat Padrão de formatação da data
    * @param dateString String com a data
    * @return Calendar ref da data passada por parâmetro
    */
   public Calendar getCalendarByString(String dateTimeFormat,
         String dateString, int offset) {
      if (dateString != null) {
         DateFormat df = getDateFormat(dateTimeFormat);
         try {
            // With dataAux installed as the formatter's calendar, the text is read as wall-clock
            // time at the given offset. setTime then stores the parsed instant, and the fields
            // read back at that offset.
            GregorianCalendar dataAux = new GregorianCalendar(new SimpleTimeZone(offset, "GMT"));
            df.setCalendar(dataAux);
            dataAux.setTime(df.parse(dateString));
            return dataAux;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
      return null;
   }

   /**
    * Retorna o Calendar da data passada por parâmetro
    * @param date Data que será conversão um calendar
    * @return Calendar da data passada por parametro
    */
   public Calendar getCalendar(Date date, int offset) {
      if (date != null) {
         // Same instant as date; field reads return wall-clock values at the offset, e.g. offset 0
         // gives GMT fields.
         GregorianCalendar dataAux = new GregorianCalendar(new SimpleTimeZone(offset, "GMT"));
         dataAux.setTime(date);
         return dataAux;

      }
      return null;
   }

   /**
       * Seta a parte da data informada.
       * @param datePart Tipo de agrupamento/intervalo da diferença, conforme é encontrado na classe GregorianCalendar
       * @param date1 Data onde será pega a porção de data informada
       * @param value Valor a ser colocado na data selecionada.
       */
   public void setDatePart(int datePart, Date date1, int value) {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(date1);
      calendar.set(datePart, value);
      // Mutates the caller's Date in place. set is lenient, so DATE 31 on an April date becomes 1
      // May. MONTH is zero-based here, unlike getDatePart, which returns it 1-based.
      date1.setTime(calendar.getTime().getTime());

   }

   /**
    * Recupera o tempo em minutos correspondente a data passada
    * @param date Object Date a ser convertido.
    * @return int Tempo em minutos
    */
   public int getJulianTime(Date date) {
      Calendar cal = getCalendar(date);
      // Goes through "H:m" text and getJulianTime(String), so 13:05 gives 785 and seconds are
      // dropped.
      return getJulianTime(cal.get(Calendar.HOUR_OF_DAY) + ":"
            + cal.get(Calendar.MINUTE));
   }
   
   /**
    * Retorna a quantidade de segundos com base na hora passada.
    * @param hora Hora e minuto a ser convertida
    * @return Tempo em segundos
    */
   public int getJulianTimeByHoraMinuto(final String hora) {
       String[] horariosSplit = hora.split(":");
       // Counts seconds from hours and minutes only: "13:05" gives 47100, and any third part is
       // ignored.
       return (Integer.parseInt(horariosSplit[0]) * 3600)
               + (Integer.parseInt(horariosSplit[1]) * 60)  ;
   }
   
   /**
    * <p>Método responsável por retornar somente o tempo (HH:mm:ss) passado na date.</p></br>
    * @param date
    * @return Date
    */
   public Date getOnlyCalendarTime(Date date){
      // Round-trips through HH:mm:ss text. The parse fills the missing date fields with the
      // formatter's defaults (1 January 1970 in its zone), so only hour, minute and second carry
      // over and milliseconds are lost.
      String time = getInstance().formatDateTime(HH_MM_SS, ((Date)date.clone()));
      return getInstance().getDateByString(HH_MM_SS, time);
   }
   
   /**
    * <p>Método responsável por retornar a data do dia atual com o tempo (HH:mm:ss) da data passada.</p></br>
    * @param date
    * @return Date
    */   
   public Date getCurrentDateAtTime(Date date){
      String hour = getInstance().formatDateTime(HH_MM_SS, ((Date)date.clone()));
      String today = getInstance().formatDateTime(DD_MM_YYYY, getInstance().getCurrentDate());
      // Joins today's dd/MM/yyyy with the clock time of date and parses the combination. The
      // result is today at that wall-clock second, with milliseconds dropped.
      return getInstance().getDateByString(DD_MM_YYYY_HH_MM_SS, today.concat(" ").concat(hour));
   }
   
   public static void main(String[] args) throws Exception{
      DateTimeUtil dtu = DateTimeUtil.getInstance();
      // 5123 days after 1 January 2000.
      Date d1 = dtu.getDateFromJulianDate(5123); 
      System.out.println(d1);
      // The result is discarded; the call only runs the computation.
      dtu.getDateTimeFromJulianDateTime(3800, 125);
      
      // The ".SSS" pattern is a distinct string, so it gets its own cache entry.
      Date dataInicial = dtu.getDateByString(DateTimeUtil.DD_MM_YYYY_HH_MM_SS+".SSS", "01/01/2000 12:00:00.000");
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(dataInicial);
      c.add(Calendar.DATE, 4605);
      System.out.println("valor calculado desde 2000: "+c.getTime());
      
      Date dataFinal = dtu.getDateByString(DateTimeUtil.DD_MM_YYYY_HH_MM_SS+".SSS", "10/08/2012 12:00:00.000");
      // As traced in getJulianDate, 10/08/2012 gives 4605.
      int jd = dtu.getJulianDate(dataFinal);
      System.out.println("julianDate => "+jd);
      // Copied because dateAdd mutates its argument and dataInicial is still needed for dateDiff.
      Date d = new Date(dataInicial.getTime()) ;
      
      // Adds 4605 days to 01/01/2000 12:00. The years 2000–2011 hold 4383 days, and the remaining
      // 222 reach 10 August 2012, so the printed date is the final date again.
      dtu.dateAdd(Calendar.DATE, d, jd);
      System.out.println("volta => "+d);
      
      // Counts whole 24-hour spans between the two instants.
      long diasFeriados = dtu.dateDiff(Calendar.DATE, dataInicial, dataFinal) ;
      
      System.out.println("diff hoje => "+diasFeriados);
      System.out.println(diasFeriados);
   }
}
