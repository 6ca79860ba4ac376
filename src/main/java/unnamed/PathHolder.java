/*
 * Holds a named path as an array of segments. The copy constructor and setPathData both rebuild
 * each segment through PathSegment's copy constructor. The exception is when setPathData finds the
 * new data has the same shape as the current data; it then overwrites the existing segment objects
 * in place.
 */
package unnamed;

public abstract class PathHolder
        extends PathBase {

    public int flags = 0;

    public String pathName;
    public PathSegment pathData[] = null;

    public PathHolder() {
    }

    /**
     * Each segment is rebuilt through PathSegment's copy constructor rather than shared by
     * reference; pt.pathData must be non-null.
     */
    public PathHolder(PathHolder pt) {
        pathName = pt.pathName;
        pathData = new PathSegment[pt.pathData.length];
        
        for (int i=0;i< pt.pathData.length;i++){
            pathData[i] = new PathSegment(pt.pathData[i]);
        }
    }

    public PathSegment[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathSegment[] pathData) {

        PathSegment oldPathData[] = this.pathData;
        PathSegment newPathData[] = null;
        // Same shape means an equal segment count and, at each index, an equal type and params
        // length; only then can values be written into the existing objects.
        boolean same = true;
        
        if (oldPathData == null || pathData == null || oldPathData.length != pathData.length) {
            same = false;
        } else {
            for (int i = 0; i < oldPathData.length; i++) {
                if (oldPathData[i].type != pathData[i].type || oldPathData[i].params.length != pathData[i].params.length) {
                    same = false;
                    break;
                }
            }
        }
        
        // Reusing the old segments keeps the array and segment objects already handed out by
        // getPathData in step with the new values.
        if (same) {
            newPathData = oldPathData;
            
            for (int i = 0; i < pathData.length; i++) {
                newPathData[i].type = pathData[i].type;
                
                for (int k = 0; k < pathData[i].params.length; k++)
                    newPathData[i].params[k] = pathData[i].params[k];
            }
        } else {
            // Shapes differ, so a fresh array of copied segments replaces the old one; arrays
            // returned earlier keep the old data.
            newPathData = new PathSegment[pathData.length];
            
            for (int i=0;i<pathData.length;i++){
                newPathData[i] = new PathSegment(pathData[i]);
            }
        }
        
        this.pathData = newPathData;
    }
}
