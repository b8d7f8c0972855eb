package go.W4.gojni;

public final class R {
  private R() {}
}
