/*
 * Maps VO getters to dotted column paths for building queries. A static initializer walks
 * DcSalesOrderVO's getters once, recursing into nested DcTableVO types and collection element
 * types, and fills static maps. These hold table name to path, root @DcId field to "_id", and
 * per-path flattened and nested flags. Later calls turn a getter method reference into its method
 * name through its SerializedLambda, strip the get/is prefix, prepend the table's path and apply
 * the id alias. checkColumn also matches query values against the getter's return type. The maps
 * are written only by class initialization and by main.
 */
package com.ixdeto.dc.api.utils;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.TypeUtil;

import com.alibaba.fastjson.JSON;
import com.ixdeto.common.converter.GenericBeanConverter;
import com.ixdeto.dc.api.annotation.DcId;
import com.ixdeto.dc.api.annotation.DcTable;
import com.ixdeto.dc.api.primary.DcGetter;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;
import com.ixdeto.dc.api.vo.DcTableVO;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryUtil {

    private static final Map<String, String> TABLE_FIELD_CACHE = new HashMap<>();

    private static final Map<String, String> TABLE_FIELD_ALIAS_MAP = new HashMap<>();

    /**
     * Holds table names reached under a flattened branch. Only true is ever stored, so callers
     * test for the key.
     */
    private static final Map<String, Boolean> TABLE_FIELD_FLATTENED_MAP = new HashMap<>();

    /**
     * Holds paths, including scalar field paths, that lie under a flattened branch. Presence is
     * the flag here too.
     */
    private static final Map<String, Boolean> PATH_FLATTENED_MAP = new HashMap<>();

    /**
     * Maps a table name to the path under which its rows are nested.
     */
    private static final Map<String, String> TABLE_FIELD_NESTED_PATH_MAP = new HashMap<>();

    /**
     * Maps each nested path to itself, so it works as a set: object paths, collection paths and
     * scalar paths under a non-flattened parent.
     */
    private static final Map<String, String> PATH_NESTED_PATH_MAP = new HashMap<>();

    private static final Logger log = LoggerFactory.getLogger(QueryUtil.class);


    static {
        // Runs once at class load, so lookups need no setup. Only types reachable through
        // DcSalesOrderVO's getters are registered.
        makeTableFieldCache(DcSalesOrderVO.class, null);
        log.info("\n\n\tPATH_FLATTENED_MAP:\n\n{}", PATH_FLATTENED_MAP);
        log.info("\n\n\tPATH_NESTED_PATH_MAP:\n\n{}", PATH_NESTED_PATH_MAP);
    }

    private static void makeTableFieldCache(Class voClass, String alias) {
        // Starts the walk with no flattening and no nested prefix.
        makeTableFieldCache(voClass,alias,null,null);
    }
    private static void makeTableFieldCache(Class voClass, String alias,Boolean prefixFlattened,String prefixNestedPath ) {
        // Only methods declared on voClass itself are scanned; inherited getters are not visited.
        Method[] methods = voClass.getDeclaredMethods();
        for (Method method : methods) {
            String methodName = method.getName();
            String fieldName = getterName(methodName);

            if (fieldName != null) {
                DcId idAnn = null;
                try {
                    // Looks for a field named after the getter. Any failure, such as a getter with
                    // no backing field, is swallowed and just leaves idAnn null.
                    Field field = method.getDeclaringClass().getDeclaredField(fieldName);
                    idAnn = field.getAnnotation(DcId.class);
                }catch (Throwable e){}

                // In recursive calls alias holds the parent path, so names come out dotted, e.g.
                // "items.price". Id aliasing applies only at the root, where alias is null.
                if (alias != null) {
                    fieldName = alias + "." + fieldName;
                } else if (idAnn != null){
                    TABLE_FIELD_ALIAS_MAP.put(fieldName, "_id");
                }
                Class type = method.getReturnType();
                if (DcTableVO.class.isAssignableFrom(type)) {
                    // The flattened state is inherited from the parent call. null counts as false,
                    // so a branch is flattened only when the call above it was handed true.
                    boolean bFlattened = prefixFlattened != null?prefixFlattened:false;
                    String tableName = getTableName(type);
                    // A later type with the same table name overwrites the earlier path. A class
                    // without @DcTable is stored under the null key.
                    TABLE_FIELD_CACHE.put(tableName, fieldName);

                    if(bFlattened){
                        TABLE_FIELD_FLATTENED_MAP.put(tableName, true);

                        PATH_FLATTENED_MAP.put(fieldName,true);
                    }
                    // Skips the empty path produced by a method named just "get" or "is".
                    if(StrUtil.isNotBlank(fieldName)) {
                        TABLE_FIELD_NESTED_PATH_MAP.put(tableName, fieldName);

                        PATH_NESTED_PATH_MAP.put(fieldName,fieldName);
                    }
                    // Recurses with this path as the new prefix, so the child's getters register
                    // as "path.child".
                    makeTableFieldCache(type, fieldName, bFlattened, fieldName);
                } else if (Collection.class.isAssignableFrom(type)) {
                    // Follows only a first type argument that is a plain Class. Wildcards, type
                    // variables, nested generics such as List<List<X>> and raw collections are not
                    // walked.
                    Type genType = method.getGenericReturnType();
                    if (genType instanceof ParameterizedType) {
                        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
                        if (params.length != 0) {
                            Type voType = params[0];
                            if (voType instanceof Class) {
                                Class subVoClass = (Class) voType;
                                String tableName = getTableName(subVoClass);
                                boolean hasFlattened = prefixFlattened!=null?prefixFlattened:false;
                                TABLE_FIELD_CACHE.put(tableName, fieldName);
                                //子集集合默认，是嵌套的
                                TABLE_FIELD_NESTED_PATH_MAP.put(tableName, fieldName);
                                // Collection paths join the nested-path set only when the branch
                                // is not flattened. The table's nested path above is recorded
                                // either way.
                                if(!hasFlattened){
                                    PATH_NESTED_PATH_MAP.put(fieldName,fieldName);
                                }

                                makeTableFieldCache(subVoClass, fieldName,hasFlattened,fieldName);
                            }
                        }
                    }
                }else{
                    //普通字段沿用上级路径的扁平/嵌套属性
                    if(prefixFlattened != null){
                        // At the root prefixFlattened is null, so root scalar fields get neither
                        // flag.
                        if(prefixFlattened){
                            PATH_FLATTENED_MAP.put(fieldName, true);
                        }else {
                            PATH_NESTED_PATH_MAP.put(fieldName, fieldName);
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells whether a value of readType may be used on a column of writeType. Checks run in order:
     * assignable types; Integer with Boolean in either direction; two integer or two decimal types
     * as judged by GenericBeanConverter; Boolean for a boolean primitive; any collection or array
     * for a non-collection column; or a collection whose every element passes. A Boolean column
     * given Integer 1 passes by the third check.
     */
    private static boolean checkType(Class writeType, Class readType, Object obj){
        if (writeType.isAssignableFrom(readType)) {
            return true;
        } else if (Integer.class.isAssignableFrom(writeType) && Boolean.class.isAssignableFrom(readType)) {
            return true;
        } else if (Integer.class.isAssignableFrom(readType) && Boolean.class.isAssignableFrom(writeType)) {
            return true;
        } else if (GenericBeanConverter.isIntegerNumber(writeType) && GenericBeanConverter.isIntegerNumber(readType)) {
            return true;
        } else if (GenericBeanConverter.isDecimalNumber(readType) && GenericBeanConverter.isDecimalNumber(writeType)) {
            return true;
        } else if (Boolean.class.isAssignableFrom(readType) && boolean.class.isAssignableFrom(writeType)) {
            return true;
        } else if (!Collection.class.isAssignableFrom(writeType) && ((obj instanceof Collection) || readType.isArray())) { // 非集合字段接受集合或数组参数
            return true;
        } else if (Collection.class.isAssignableFrom(readType) && obj instanceof Collection) {
            Collection collection = (Collection) obj;
            // Each element is checked recursively. An empty collection passes, since allMatch on
            // an empty stream is true.
            if (collection.stream().allMatch((item) -> checkType(writeType, item.getClass(), item))) {
                return true;
            }
        }
        return false;
    }

    public static <R> void checkColumn(Class<? extends DcTableVO> voClass, R func, Object value) {
        // A null value returns before anything else is checked, even a null or unsupported func.
        if (value == null) {
            return;
        }
        if (func == null) {
            throw new RuntimeException("[DC查询错误] 字段不能为空");
        } else if (!(func instanceof DcGetter)) {
            throw new RuntimeException("[DC查询错误] 不支持该字段类型");
        }
        Class<?> valueType = value.getClass();
        String getter = getColumnGetter(func);
        Method method = null;
        try {
            // The getter must be declared on voClass itself. An inherited getter throws
            // NoSuchMethodException, which is wrapped in a RuntimeException.
            method = voClass.getDeclaredMethod(getter);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        Class<?> columnType = method.getReturnType();
        // 集合参数逐项检查类型
        if (value instanceof Collection) {
            Collection valueCollection = (Collection) value;
            // The index reported in the error message is zero-based.
            int i = 0;
            for (Object item : valueCollection) {
                if (!checkType(columnType, item.getClass(), item)) {
                    throw new RuntimeException("[DC查询错误] 查询提交参数类型不匹配: 方法 " + voClass.getName() + "." + getter + "() 返回类型为 " + columnType.getName() + ", 而参数值 (" + JSON.toJSONString(value) + ") 的第 " + i + " 项类型为 " + item.getClass().getName() + "");
                }
                i++;
            }
        } else if (!checkType(columnType, valueType, value)) {
            throw new RuntimeException("[DC查询错误] 查询提交参数类型不匹配: 方法 " + voClass.getName() + "." + getter + "() 返回类型为 " + columnType.getName() + ", 而参数值 (" + value + ") 类型为 " + valueType.getName() + "");
        }
    }

    public static <R> String getColumnName(Class<? extends DcTableVO> voClass, R func) {
        String tableName = getTableName(voClass);
        // A table with no registered path gives a null prefix, so the bare field name is used;
        // DcSalesOrderVO::getCode yields "code".
        String prefix = TABLE_FIELD_CACHE.get(tableName);
        return getColumnName(prefix, func);
    }

    public static List<String> listColumnNamesOfTable(Class<? extends DcTableVO> voClass) {
        List<String> columnNames = new LinkedList<>();

        String tableName = getTableName(voClass);
        String prefix = TABLE_FIELD_CACHE.get(tableName);


        BeanDesc desc = BeanUtil.getBeanDesc(voClass);
        // Props are walked in BeanDesc order, and the LinkedList keeps that order in the result.
        for(PropDesc prop: desc.getProps()){

            //获取类型
            Class<?> propClass = prop.getFieldClass();
            // Only props whose class hutool deems a simple type or an array are kept; all others
            // are skipped.
            if(! ClassUtil.isSimpleTypeOrArray(propClass)){
                continue;
            }
            //获取泛型类型
            Type propType = prop.getFieldType();
            ParameterizedType parameterizedType = TypeUtil.toParameterizedType(propType);
            if(parameterizedType != null && parameterizedType.getActualTypeArguments().length > 0){
                // A parameterized Collection prop is kept only when its element type is a simple
                // value type.
                if(Collection.class.isAssignableFrom(propClass)){
                    Type argType = parameterizedType.getActualTypeArguments()[0];
                    Class<?> argClass = TypeUtil.getClass(argType);
                    if(! ClassUtil.isSimpleValueType(argClass)){
                        continue;
                    }
                }
                // A Map prop with two type arguments is kept only when its value type is a simple
                // value type.
                if(Map.class.isAssignableFrom(propClass) && parameterizedType.getActualTypeArguments().length ==2){
                    Type argType = parameterizedType.getActualTypeArguments()[1];
                    Class<?> argClass = TypeUtil.getClass(argType);
                    if(! ClassUtil.isSimpleValueType(argClass)){
                        continue;
                    }

                }
            }

            String fieldName = prop.getFieldName();
            // Field names go through the same prefix and alias rules as getter references.
            String columnName = getColumnName(prefix,fieldName);

            columnNames.add(columnName);
        }

        return columnNames;
    }

    public static String getJoinPath(Class<? extends DcTableVO> voClass) {
        String tableName = getTableName(voClass);
        // Returns null for a table not reached from the root.
        return TABLE_FIELD_CACHE.get(tableName);
    }

    public static String getNestedPath(Class<? extends DcTableVO> voClass) {
        String tableName = getTableName(voClass);
        return TABLE_FIELD_NESTED_PATH_MAP.get(tableName);
    }

    public static String getNestedPath(String path) {
        return PATH_NESTED_PATH_MAP.get(path);
    }

    public static Map<String, Boolean> getFlattenedPathMap() {
        // Returns the live shared map, not a copy, so changes made by a caller affect every later
        // lookup.
        return PATH_FLATTENED_MAP;
    }

    public static Map<String, String> getNestedPathMap() {
        return PATH_NESTED_PATH_MAP;
    }

    public static boolean isFlattened(Class<? extends DcTableVO> voClass) {
        String tableName = getTableName(voClass);
        // Uses key presence, since only true is ever stored.
        return TABLE_FIELD_FLATTENED_MAP.containsKey(tableName);
    }

    public static boolean isFlattened(String path) {
        return PATH_FLATTENED_MAP.containsKey(path);
    }

    public static <R> String getColumnGetter(R func) {
        if (!(func instanceof DcGetter)) {
            throw new RuntimeException("not support this type of column");
        }
        try {
            // A serializable lambda's class has a synthetic writeReplace method that returns a
            // SerializedLambda. Without it, NoSuchMethodException is wrapped in a
            // RuntimeException.
            Method method = func.getClass().getDeclaredMethod("writeReplace");
            method.setAccessible(Boolean.TRUE);
            SerializedLambda serializedLambda = (SerializedLambda) method.invoke(func);
            // For DcSalesOrderVO::getCode this returns "getCode".
            return serializedLambda.getImplMethodName();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getColumnName(String prefix, String getterName) {
        String columnName = null;
        if (prefix != null && prefix.length() > 0) {
            // The second argument is a field name despite its name. The full dotted path is then
            // checked against the alias map, so only a root @DcId field such as "id" becomes
            // "_id".
            columnName = prefix + "." + getterName;
        } else {
            columnName = getterName;
        }
        String alias = TABLE_FIELD_ALIAS_MAP.get(columnName);
        if (alias != null) {
            return alias;
        }
        return columnName;
    }

    public static <R> String getColumnName(String prefix, R func) {
        if (!(func instanceof DcGetter)) {
            throw new RuntimeException("not support this type of column");
        }
        String getter = getColumnGetter(func);
        // A method reference whose name lacks a get/is prefix is rejected below.
        String getterName = getterName(getter);
        if (getterName == null) {
            throw new RuntimeException("[DC查询错误] " + getter + " 不是一个 Getter 方法!");
        }
        String fieldName = null;
        if (prefix != null && prefix.length() > 0) {
            fieldName = prefix + "." + getterName;
        } else {
            fieldName = getterName;
        }
        String alias = TABLE_FIELD_ALIAS_MAP.get(fieldName);
        if (alias != null) {
            return alias;
        }
        return fieldName;
    }

    public static String getterName(String getMethodName) {
        // The prefix test is purely textual: "getCode" gives "code" and "isPaid" gives "paid". Any
        // other name gives null.
        if (getMethodName.startsWith("get")) {
            getMethodName = getMethodName.substring(3);
        } else if (getMethodName.startsWith("is")) {
            getMethodName = getMethodName.substring(2);
        } else {
            return null;
        }
        return firstToLowerCase(getMethodName);
    }

    private static String firstToLowerCase(String param) {
        // A null or empty rest of the name gives "", so a method named "get" maps to an empty
        // field name.
        if (Objects.isNull(param) || "".equals(param)) {
            return "";
        }
        return param.substring(0, 1).toLowerCase() + param.substring(1);
    }

    public static String getTableName(Class<?> voClass) {
        DcTable ann = voClass.getAnnotation(DcTable.class);
        if (ann != null) {
            // Returns the annotation's value, or null when the class has no @DcTable.
            return ann.value();
        }
        return null;
    }

    public static void main(String[] args) {
        // Class initialization has already run the same walk before main starts, so this call
        // rewrites the same entries.
        makeTableFieldCache(DcSalesOrderVO.class, null);
        System.out.println("hello");
    }
}
