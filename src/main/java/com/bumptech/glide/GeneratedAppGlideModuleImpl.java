/*
 * Forwards Glide's setup calls to one VeltarioGlideModule made in the constructor. applyOptions,
 * registerComponents and isManifestParsingEnabled return or do whatever that module does, no
 * module class is excluded, and every getRequestManagerFactory call returns a new
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.veltario.glide.VeltarioGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * Glide finds the app's module through this class. In the form Glide's annotation processor
 * generates for {@link VeltarioGlideModule}; written by hand.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final VeltarioGlideModule appGlideModule;

  /**
   * The Context argument goes unused; the module is built with no arguments.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new VeltarioGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no module class is left out.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
