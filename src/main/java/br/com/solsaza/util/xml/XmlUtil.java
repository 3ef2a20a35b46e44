package br.com.solsaza.util.xml;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class XmlUtil {

  /**
   * LOGGER.
   */
  private static final Logger LOGGER = Logger.getLogger(XmlUtil.class);

  /**
   * Converte o arquivo XML do caminho informado em objeto.
   * 
   * @param path
   *          caminho do arquivo.
   * @param cls
   *          classe anotada.
   * @return objeto.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> T parseXMLFile(String path, Class<T> cls) throws XmlException {

    return parseXMLFile(new File(path), cls);
  }

  /**
   * Converte o arquivo XML do recurso informado em objeto.
   * 
   * @param resource
   *          recurso.
   * @param cls
   *          classe anotada.
   * @return objeto.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> T parseXMLFile(URL resource, Class<T> cls) throws XmlException {

    return parseXMLFile(resource.getFile(), cls);
  }

  /**
   * Converte o arquivo XML em objeto.
   * 
   * @param file
   *          arquivo.
   * @param cls
   *          classe anotada.
   * @return objeto.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> T parseXMLFile(File file, Class<T> cls) throws XmlException {

    try {
      String xml = FileUtils.readFileToString(file);
      return parseXML(xml, cls);
    } catch (IOException e) {
      LOGGER.error(e);
      throw new XmlException(e);
    }
  }

  /**
   * Converte o texto XML em objeto.
   * 
   * @param xml
   *          texto XML.
   * @param cls
   *          classe anotada.
   * @return objeto.
   * @throws XmlException
   *           falha na conversão.
   */
  public static <T> T parseXML(String xml, Class<T> cls) throws XmlException {

    XStream xstream = new XStream();
    xstream.processAnnotations(cls);
    xstream.allowTypes(new Class[] { cls });
    return (T) xstream.fromXML(xml);
  }

  /**
   * Converte o texto XML em uma coleção.
   * 
   * @param xml
   *          texto XML.
   * @param cls
   *          classe anotada dos itens.
   * @return coleção.
   * @throws XmlException
   *           falha na conversão.
   */
  public static <T> Collection<T> parseXMLCollection(String xml, Class<T> cls)
      throws XmlException {

    XStream xstream = new XStream();
    xstream.processAnnotations(cls);
    xstream.allowTypes(new Class[] { cls });
    return (Collection<T>) xstream.fromXML(xml);
  }

  /**
   * Converte o texto XML em uma coleção, usando um alias e um conversor.
   * 
   * @param xml
   *          texto XML.
   * @param cls
   *          classe dos itens.
   * @param alias
   *          alias da classe.
   * @param converter
   *          conversor.
   * @return coleção.
   * @throws XmlException
   *           falha na conversão.
   */
  public static <T> Collection<T> parseXMLCollection(String xml, Class<T> cls, String alias, Converter converter)
      throws XmlException {

    XStream xstream = new XStream();
    xstream.alias(alias, cls);
    xstream.allowTypes(new Class[] { cls });
    xstream.registerConverter(converter);
    return (Collection<T>) xstream.fromXML(xml);
  }

  /**
   * Converte o texto XML em uma coleção, usando os aliases informados.
   * 
   * @param xml
   *          texto XML.
   * @param cls
   *          classe anotada dos itens.
   * @param aliasClass
   *          aliases e suas classes.
   * @return coleção.
   * @throws XmlException
   *           falha na conversão.
   */
  public static <T> Collection<T> parseXMLCollection(String xml, Class<T> cls,
      Map<String, Class> aliasClass) throws XmlException {

    XStream xstream = new XStream();
    for (Map.Entry<String, Class> entry : aliasClass.entrySet()) {
      xstream.alias(entry.getKey(), entry.getValue());
      xstream.allowTypes(new Class[] { entry.getValue() });
    }
    xstream.processAnnotations(cls);
    xstream.allowTypes(new Class[] { cls });
    return (Collection<T>) xstream.fromXML(xml);

  }

  /**
   * Converte o XML lido do stream em objeto.
   * 
   * @param in
   *          stream de entrada.
   * @param cls
   *          classe anotada.
   * @return objeto.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> T parseXML(InputStream in, Class<T> cls) throws XmlException {

    try {
      String xml = IOUtils.toString(in);
      return parseXML(xml, cls);
    } catch (IOException e) {
      throw new XmlException(e);
    }
  }

  /**
   * Converte os bytes do XML em objeto.
   * 
   * @param data
   *          bytes do XML.
   * @param cls
   *          classe anotada.
   * @return objeto.
   * @throws XmlException
   *           falha na conversão.
   */
  public static <T> T parseXML(byte[] data, Class<T> cls) throws XmlException {

    return parseXML(new String(data), cls);
  }

  /**
   * Converte os arquivos XML do diretório informado em objetos.
   * 
   * @param path
   *          caminho do diretório.
   * @param cls
   *          classe anotada.
   * @return objetos.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> List<T> parseXMLFiles(String path, Class<T> cls) throws XmlException {

    return parseXMLFiles(new File(path), cls);
  }

  /**
   * Converte os arquivos XML do diretório do recurso informado em objetos.
   * 
   * @param resource
   *          recurso.
   * @param cls
   *          classe anotada.
   * @return objetos.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> List<T> parseXMLFiles(URL resource, Class<T> cls) throws XmlException {

    return parseXMLFiles(resource.getFile(), cls);
  }

  /**
   * Converte os arquivos XML do diretório em objetos, sem subdiretórios.
   * 
   * @param file
   *          diretório.
   * @param cls
   *          classe anotada.
   * @return objetos.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> List<T> parseXMLFiles(File file, Class<T> cls) throws XmlException {

    List<T> beans = new ArrayList<T>();
    try {
      Collection<File> files = FileUtils.listFiles(file, new String[] { "xml" }, false);
      return parseXMLFiles(files, cls);
    } catch (Exception e) {
      LOGGER.error(e);
      throw new XmlException(e);
    }
  }

  /**
   * Converte os arquivos XML em objetos.
   * 
   * @param files
   *          arquivos.
   * @param cls
   *          classe anotada.
   * @return objetos.
   * @throws XmlException
   *           falha na leitura.
   */
  public static <T> List<T> parseXMLFiles(Collection<File> files, Class<T> cls)
      throws XmlException {

    List<T> beans = new ArrayList<T>();
    try {
      for (File file : files) {
        beans.add(parseXMLFile(file, cls));
      }
      return beans;
    } catch (Exception e) {
      LOGGER.error(e);
      throw new XmlException(e);
    }
  }

  /**
   * Converte o objeto em XML.
   * 
   * @param object
   *          objeto anotado.
   * @return texto XML.
   */
  public static String toXML(Object object) throws XmlException {

    XStream xstream = new XStream();
    xstream.processAnnotations(object.getClass());
    return xstream.toXML(object);
  }
  
  /**
   * Converte o objeto em XML com o cabeçalho do charset informado.
   * 
   * @param object
   *          objeto anotado.
   * @param charset
   *          charset.
   * @return texto XML.
   * @throws XmlException
   *           falha na conversão.
   */
  public static String toXML(Object object, String charset) throws XmlException {

    XStream xstream = new XStream();
    xstream.processAnnotations(object.getClass());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    String result = null;
    try {
      Writer writer = new OutputStreamWriter(out, "ISO_8859_1");
      writer.append("<?xml version=\"1.0\" encoding=\"").append(charset).append("\" ?>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      xstream.toXML(object, writer);
      result = out.toString(charset);
    } catch (Exception e) {
      throw new XmlException("Conversion failed on convertion Object to XML with the [charset="
          + charset + "]", e);
    }
    return result;
  }
}
