// Stand-in for the android.databinding.DataBindingComponent that a binding compiler generates:
// no binding compiler runs in the build (pom.xml), and the generated bindings take one. The
// project declares no instance binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
