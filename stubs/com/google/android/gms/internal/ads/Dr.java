// Stand-in for the view-model provider: one model per key, made through the class's no-argument constructor.
package com.google.android.gms.internal.ads;

import A3.c_2;

import androidx.lifecycle.I_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K;

import java.util.HashMap;
import java.util.Map;

public final class Dr {
    private final Map<String, I_2> models = new HashMap<>();

    public Dr(K store, J_2 factory, c0.a_2 extras) {
    }

    public I_2 d(c_2 type, String key) {
        return models.computeIfAbsent(key, k -> {
            try {
                return (I_2) type.a.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.a, e);
            }
        });
    }
}
