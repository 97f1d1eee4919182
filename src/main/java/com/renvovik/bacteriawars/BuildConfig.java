package com.renvovik.bacteriawars;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
