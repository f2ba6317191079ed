package com.mp.imarry.play;

public final class R {
  private R() {
  }
}
