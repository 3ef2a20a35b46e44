package br.com.solsaza.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Classe para acessar o contexto Spring
 *
 *
 */
public class SpringContextSupport implements ApplicationContextAware {
    /**
     * Created once when the class loads. The private constructor means no other instance can
     * exist.
     */
    private static final SpringContextSupport INSTANCE = new SpringContextSupport();

    private ApplicationContext context;

    /**
     * Construtor privado para seguir o padrão singleton
     */
    private SpringContextSupport() {
    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
     */
    @Override
    public void setApplicationContext( ApplicationContext applicationContext ) throws BeansException {
        // Until Spring calls this, context is null, and both getBean methods and
        // getApplicationContext see null.
        this.context = applicationContext;
    }

    /**
     * @param name name
     * @param <T> interface
     * @return o bean
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean( String name ) {
        // Unchecked cast: a wrong T surfaces as a ClassCastException at the caller's assignment,
        // not here.
        return (T) this.context.getBean(name);
    }

    /**
     * @param requiredType requiredType
     * @param <T> interface
     * @return o bean
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean( Class<T> requiredType ) {
        return (T) this.context.getBean(requiredType);
    }

    /**
     * @return the context
     */
    public ApplicationContext getApplicationContext() {
        return context;
    }

    /**
     * return instance of ContextSupport
     * 
     * @return SpringContextSupport
     */
    public static SpringContextSupport getInstance() {
        return INSTANCE;
    }
}
