/*
 * Declares an empty public class that has no fields or methods.
 */
package com.braranor.elder;

public class DataBindingTriggerClass {
}
