// Stand-in for the shrunken image loader: hands on to Picasso.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ak {
    private final Picasso picasso;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader for the context. */
    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    /** Loads by path. */
    public Request a(String path) {
        return new Request(picasso.load(path));
    }

    /** Loads by resource id. */
    public Request a(int resourceId) {
        return new Request(picasso.load(resourceId));
    }

    public static class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** Placeholder. */
        public Request a(int resourceId) {
            creator.placeholder(resourceId);
            return this;
        }

        /** Error image. */
        public Request b(int resourceId) {
            creator.error(resourceId);
            return this;
        }

        /** Loads into the view. */
        public void a(ImageView view) {
            creator.into(view);
        }
    }
}
