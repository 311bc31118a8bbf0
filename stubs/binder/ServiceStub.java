// Stand-in for the Custom Tabs service stub class: only its class-load marker is read.
package binder;

public final class ServiceStub {
    public static int classInit;
}
