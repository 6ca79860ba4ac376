package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class WidgetChain {
    public static int count = 0;
    public int groupId;
    public byte orientation;
    public ArrayList widgets;
    public int id;
    public ArrayList results;

    public final void mergeGroups(ArrayList list) {
        int n = this.widgets.size();
        if (this.groupId != -1 && n > 0) {
            for (int k = 0; k < list.size(); k++) {
                WidgetChain otherChain = (WidgetChain) list.get(k);
                if (this.groupId == otherChain.id) {
                    assignGroup(this.orientation, otherChain);
                }
            }
        }
        if (n == 0) {
            list.remove(this);
        }
    }

    public final int computeSize(LinearSolver solver, int orientation) {
        ArrayList widgets = this.widgets;
        int size = widgets.size();

        if (size == 0) {
            return 0;
        }

        LayoutWidget firstWidget = (LayoutWidget) widgets.get(0);
        WidgetContainer target = firstWidget.parent;
        solver.reset();

        target.addToSolver(solver, false);
        for (int i = 0; i < size; i++) {
            ((LayoutWidget) widgets.get(i)).addToSolver(solver, false);
        }

        if (orientation == 0 && target.horizontalChainCount > 0) {
            ChainResolver.applyChainConstraints(target, solver, widgets, 0);
        }
        if (orientation == 1 && target.verticalChainCount > 0) {
            ChainResolver.applyChainConstraints(target, solver, widgets, 1);
        }

        try {
            solver.minimize();
        } catch (Exception e) {
            System.err.println(e.toString() + "\n" + Arrays.toString(e.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
        }

        this.results = new ArrayList();
        for (int i = 0; i < size; i++) {
            LayoutWidget widget = (LayoutWidget) widgets.get(i);
            ApiBridge result = new ApiBridge((byte) 21);
            new WeakReference(widget);
            LinearSolver.getVariableValue(widget.left);
            LinearSolver.getVariableValue(widget.top);
            LinearSolver.getVariableValue(widget.right);
            LinearSolver.getVariableValue(widget.bottom);
            LinearSolver.getVariableValue(widget.baseline);
            this.results.add(result);
        }

        if (orientation == 0) {
            int x = LinearSolver.getVariableValue(target.left);
            int x2 = LinearSolver.getVariableValue(target.right);
            solver.reset();
            return x2 - x;
        } else {
            int y = LinearSolver.getVariableValue(target.top);
            int y2 = LinearSolver.getVariableValue(target.bottom);
            solver.reset();
            return y2 - y;
        }
    }

    public final void assignGroup(int orientation, WidgetChain chain) {
        int chainId = chain.id;
        ArrayList<LayoutWidget> widgets = this.widgets;
        int widgetCount = widgets.size();
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = (LayoutWidget) widgets.get(i);
            ArrayList chainWidgets = chain.widgets;
            if (!chainWidgets.contains(widget)) {
                chainWidgets.add((LayoutWidget) widget);
            }

            if (orientation == 0) {
                widget.horizontalGroup = chainId;
            } else {
                widget.verticalGroup = chainId;
            }
        }
        this.groupId = chainId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown");
        sb.append(" [");
        String text = StringFormatter.appendAndBuild(this.id, "] <", sb);
        ArrayList widgets = this.widgets;
        int size = widgets.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            Object object = widgets.get(i);
            i++;
            LayoutWidget widget = (LayoutWidget) object;
            text = StringFormatter.builderWith(text, " ").append(widget.debugName).toString();
        }
        return text + " >";
    }
}
