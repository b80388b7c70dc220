/*
 * Integer ids for binding variables, which mappers and bindings compare against.
 */
package com.briralin.metronome;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;

  public static final int vm = 2;
}
