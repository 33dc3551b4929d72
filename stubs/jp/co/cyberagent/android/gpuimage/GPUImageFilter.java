// Stand-in for the GPU image library's filter. A renderer is not rebuilt here: the filter only
// tells which kind it stands for.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
    private final String kind;

    public GPUImageFilter(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
