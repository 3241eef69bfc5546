// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

/** Ad size. */
public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(320, 50);
    public final int a;
    public final int b;
    public boolean d_4;

    public f_2(int width, int height) {
        a = width;
        b = height;
    }
}
