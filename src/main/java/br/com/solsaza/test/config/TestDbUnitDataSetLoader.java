package br.com.solsaza.test.config;

import br.com.solsaza.test.dbunit.FunctionInfo;
import br.com.solsaza.test.dbunit.FunctionReplacementDataSet;
import br.com.solsaza.test.dbunit.StringFunctions;
import br.com.solsaza.test.dbunit.SysdateFunction;

import com.github.springtestdbunit.dataset.AbstractDataSetLoader;

import java.util.HashMap;
import java.util.Map;

import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSet;
import org.dbunit.dataset.xml.FlatXmlProducer;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.xml.sax.InputSource;

/**
 * This class enable usage of the @DatabaseSetup and @ExpectedDatabase annotations in the unit tests. This class use dbunit to load the test tables data in
 * the database and provides useful functions using the dbunit replacement method
 *
 */
@Component( "dbUnitDataSetLoader" )
public class TestDbUnitDataSetLoader extends AbstractDataSetLoader {

    private final StringFunctions stringFunctions = new StringFunctions();
    private final SysdateFunction sysdateFunction = new SysdateFunction();

    /**
     * Static and shared by all loader instances. Functions added through addFunction apply to
     * every data set loaded afterwards in the same JVM.
     */
    private static final Map<String, Object> functions = new HashMap<>();

    /**
     * This method override the createDataSet of AbstractDataSetLoader class to process the test tables dbunit data replacing defaults function for different
     * databases, like sysdate from hsqldb.
     */
    @Override
    protected IDataSet createDataSet( Resource resource ) throws Exception {
        // Parses flat XML, where each element is one row and each attribute is one column.
        final FlatXmlDataSet dataSet = new FlatXmlDataSet(new FlatXmlProducer(new InputSource(resource.getURL().openStream())));
        final FunctionReplacementDataSet functionReplacementDataSet = new FunctionReplacementDataSet(dataSet);
        // Built-in functions are registered first and user functions after them. How a repeated
        // name resolves depends on FunctionReplacementDataSet.
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(sysdateFunction, "SYSDATE"));
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(sysdateFunction, "NULLDATE"));
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(sysdateFunction, "CURRENTWEEKDAY"));
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(sysdateFunction, "SYSDATEADDHOUR"));
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(stringFunctions, "NULL"));
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(stringFunctions, "trim"));
        functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(stringFunctions, "lowerCase"));
        // HashMap iteration order is unspecified, so user functions are not registered in the
        // order they were added.
        for( Map.Entry<String, Object> function : functions.entrySet() ) {
            functionReplacementDataSet.addReplacementFunctions(new FunctionInfo(function.getValue(), function.getKey()));
        }
        return functionReplacementDataSet;
    }

    /**
     * add user functions on the dbunit dataset replacement.
     * 
     * @param functie function name
     * @param object object implementing the function
     */
    public static void addFunction( String functie, Object object ) {
        // Adding the same name again replaces the previous object.
        functions.put(functie, object);
    }
}
