// Stand-in for the permission helper library's listener: a() granted, b() denied.
package a.a.a.a;

public interface b {
    void a();

    void b();
}
