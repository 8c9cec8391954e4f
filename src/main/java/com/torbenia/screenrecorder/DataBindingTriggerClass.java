/*
 * Declares an empty public class in this package with no members.
 */
package com.torbenia.screenrecorder;

public class DataBindingTriggerClass {}
