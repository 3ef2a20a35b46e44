package br.com.solsaza.web.comparator;

import br.com.solsaza.reflection.ReflectionUtil;
import br.com.solsaza.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Comparator;

/**
 * Compara beans pelo valor de uma propriedade.
 * 
 * @param <T>
 *          tipo do bean.
 */
public class PropertyComparator<T> implements Comparator<T> {

  /**
   * Ordem decrescente.
   */
  public static Integer ORDER_DESC = 1;

  /**
   * Ordem crescente.
   */
  public static Integer ORDER_ASC = 2;

  /**
   * Reflex√£o.
   */
  public ReflectionUtil util = ReflectionUtil.getInstance();

  /**
   * String.
   */
  public StringUtil utilStr = StringUtil.getInstance();

  /**
   * M√©todo utilizado.
   */
  public String method;

  /**
   * Ordem.
   */
  private final Integer order;

  /**
   * Construtor do tipo <code>PropertyComparator</code>.
   * 
   * @param property
   *          do bean.
   */
  public PropertyComparator(String property) {

    this.method = "get" + utilStr.getCapitalizedString(property);
    this.order = 2;
  }

  /**
   * Construtor do tipo <code>PropertyComparator</code>.
   * 
   * @param property
   *          do bean.
   * @param order
   *          ordem.
   */
  public PropertyComparator(String property, Integer order) {

    this.method = "get" + utilStr.getCapitalizedString(property);
    this.order = order;
  }

  /**
   * Compara as propriedades dos beans.
   * 
   * @param obj1
   *          bean 1.
   * @param obj2
   *          bean 2.
   * @return valor de compara√ß√£o.
   */
  @Override
  public int compare(T obj1, T obj2) {

    try {

      Object o1 = util.invoke(obj1, method, new Object[0]);
      Object o2 = util.invoke(obj2, method, new Object[0]);

      int val = 0;

      if (o1 == null) {
        if (o2 != null) {
          val = -1;
        }
      } else if (o2 == null) {
        val = 1;
      } else {

        if (o1 instanceof String) {
          String str1 = (String) o1;
          String str2 = (String) o2;
          val = translate(str1).compareTo(translate(str2));
        } else if (o1 instanceof Comparable<?>) {
          val = ((Comparable<Object>) o1).compareTo(o2);
        }

      }

      if (ORDER_DESC.equals(order)) {
        val = val * -1;
      }

      return val;

    } catch (IllegalAccessException e) {
      throw new RuntimeException(e.getMessage(), e);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e.getMessage(), e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getMessage(), e);
    }

  }

  /**
   * Remove a acentua√ß√£o.
   * 
   * @param str
   *          de texto.
   * @return String.
   */
  private String translate(String str) {

    return utilStr.removeAccent(str);
  }
}
