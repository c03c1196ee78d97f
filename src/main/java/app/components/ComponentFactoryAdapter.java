/*
 * Adapts two different factory routines to Firebase's ComponentFactory. The kind set at
 * construction decides how source is cast and which static helper create() calls with the
 * component name and the container. Kind 0 treats source as a Component and hands it to
 * ComponentMonitor.a, and any other kind treats source as a
 * LibraryVersionComponent.VersionExtractor.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements com.google.firebase.components.ComponentFactory {

    public final int kind;
    public final String componentName;
    /**
     * Its runtime type must match kind, because create() casts it without checking; if they
     * disagree, create() throws ClassCastException.
     */
    public final Object source;

    public ComponentFactoryAdapter(Object source, int kind, String componentName) {
        this.kind = kind;
        this.componentName = componentName;
        this.source = source;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                Component component = (Component) this.source;
                return ComponentMonitor.a(this.componentName, component, container);
            default:
                com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor extractor = (com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor) this.source;
                return com.google.firebase.platforminfo.LibraryVersionComponent.a(this.componentName, extractor, container);
        }
    }
}
