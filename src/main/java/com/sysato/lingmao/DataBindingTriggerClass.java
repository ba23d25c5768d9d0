/*
 * Declares an empty public class with no fields, constructors or methods, so nothing in it runs.
 */
package com.sysato.lingmao;

public class DataBindingTriggerClass {
}
