/*
 * Plain pair of a class name and a method name; both fields start null.
 */
package com.caltador.common;

//meta-data中配置的反射调用信息：类名与方法名
public class MethodCfgHelper {
    public String _class;
    public String _method;
}
