// Part of the stand-in repository server (see StubServer): the workflows and workflow jobs of one repository. Not a real server.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Workflow definitions (loaded from the workflow.REPO.* keys) and the jobs clients create from them.
 * A job holds the records added to it and walks through its workflow's steps in order; its status is the
 * code of the last action (the client's WorkflowTask.Status values). Callers synchronize on the Workflows object.
 */
final class Workflows {

    /** Shape types of the steps (the client's WorkflowTask.ShapeType values). */
    static final int PROCESS = 1, APPROVE = 9;
    /** Job statuses (WorkflowTask.Status). */
    static final int UNLAUNCHED = 1, LAUNCHED = 2, COMPLETED = 16;

    static final class Step {
        int id, shape;
        String name;
    }

    static final class Workflow {
        int id, table;
        String name, code, description, owner;
        final List<Step> steps = new ArrayList<Step>();
    }

    static final class Job {
        int id, status = UNLAUNCHED, step = -1, priority = 2; // step: index into the workflow's steps, -1 = none
        Workflow workflow;
        String owner, user = "";
        int created, arrived, started; // seconds since 1970, 0 = not yet
        final Set<Integer> records = new LinkedHashSet<Integer>();
        final Set<Integer> done = new LinkedHashSet<Integer>();
        final Map<Integer, Integer> approval = new LinkedHashMap<Integer, Integer>(); // record -> 1 approved, 2 disapproved
        final StringBuilder history = new StringBuilder();
        int ecServiceState;

        Step currentStep() {
            return step < 0 ? null : workflow.steps.get(step);
        }
    }

    // ---------------------------------------------------------------- matching (J20)

    /** A matching strategy: one rule per field; a rule scores {@code score} when the two records hold equal values. */
    static final class Strategy {
        int id, table, lowerThreshold, upperThreshold, score;
        String name;
        int[] fields = new int[0];
    }

    /** A finished matching run: per source record, the targets that reached the lower threshold with their rule scores. */
    static final class MatchRun {
        int id;
        Strategy strategy;
        final List<Integer> sources = new ArrayList<Integer>();
        final Map<Integer, Map<Integer, int[]>> matches = new LinkedHashMap<Integer, Map<Integer, int[]>>(); // source -> target -> rule scores
        final Map<Integer, Map<Integer, com.sap.mdm.internal.util.Value>> external = new LinkedHashMap<Integer, Map<Integer, com.sap.mdm.internal.util.Value>>();
    }

    /** A matching set of a taxonomy table: between two categories, pairs of fields or attributes (isField, id) to compare. */
    static final class MatchingSet {
        int table, category1, category2, linkType;
        final List<int[]> pairs = new ArrayList<int[]>(); // {isField1, id1, isField2, id2}, 1 = field, 0 = attribute
    }

    final List<MatchingSet> matchingSets = new ArrayList<MatchingSet>();

    // ---------------------------------------------------------------- blobs (J18)

    /** Stored blobs by blob id: what the client uploaded; a blob record's data id field (-100) holds its blob id. */
    final Map<Integer, com.sap.mdm.internal.util.Value> blobs = new LinkedHashMap<Integer, com.sap.mdm.internal.util.Value>();
    final Set<Integer> tempBlobIds = new LinkedHashSet<Integer>(); // issued by GetTempBinaryId, not yet uploaded
    int nextBlobId = 1;

    final Map<Integer, Strategy> strategies = new LinkedHashMap<Integer, Strategy>();
    final Map<Integer, MatchRun> runs = new LinkedHashMap<Integer, MatchRun>();
    int nextRunId = 1;

    final Map<Integer, Workflow> workflows = new LinkedHashMap<Integer, Workflow>();
    final Map<Integer, Job> jobs = new LinkedHashMap<Integer, Job>();
    private int nextJobId = 1;
    final long loaded = System.currentTimeMillis(); // creation and modification time of the loaded workflows

    /** workflow.REPO.ids; per id: .name .code .description .table .owner .steps (KIND:NAME, KIND process or approve). */
    synchronized void load(Properties p, String repo) {
        for (String id : Model.list(p, "workflow." + repo + ".ids")) {
            String k = "workflow." + repo + "." + id + ".";
            Workflow w = new Workflow();
            w.id = Integer.parseInt(id);
            w.name = p.getProperty(k + "name", id);
            w.code = p.getProperty(k + "code", w.name);
            w.description = p.getProperty(k + "description", "");
            w.table = Integer.parseInt(p.getProperty(k + "table", "1"));
            w.owner = p.getProperty(k + "owner", "");
            for (String s : Model.list(p, k + "steps")) {
                Step step = new Step();
                int colon = s.indexOf(':');
                step.shape = colon > 0 && s.substring(0, colon).equalsIgnoreCase("approve") ? APPROVE : PROCESS;
                step.name = s.substring(colon + 1);
                step.id = w.steps.size() + 1;
                w.steps.add(step);
            }
            workflows.put(w.id, w);
        }
        for (String id : Model.list(p, "matching." + repo + ".strategies")) {
            String k = "matching." + repo + "." + id + ".";
            Strategy st = new Strategy();
            st.id = Integer.parseInt(id);
            st.name = p.getProperty(k + "name", id);
            st.table = Integer.parseInt(p.getProperty(k + "table", "1"));
            List<String> fields = Model.list(p, k + "fields");
            st.fields = new int[fields.size()];
            for (int i = 0; i < st.fields.length; i++) st.fields[i] = Integer.parseInt(fields.get(i));
            st.score = Integer.parseInt(p.getProperty(k + "score", "10"));
            st.lowerThreshold = Integer.parseInt(p.getProperty(k + "lowerThreshold", String.valueOf(st.score)));
            st.upperThreshold = Integer.parseInt(p.getProperty(k + "upperThreshold", String.valueOf(st.score * st.fields.length)));
            strategies.put(st.id, st);
        }
        for (String id : Model.list(p, "matching." + repo + ".sets")) {
            String k = "matching." + repo + ".set." + id + ".";
            MatchingSet ms = new MatchingSet();
            ms.table = Integer.parseInt(p.getProperty(k + "table", "1"));
            List<String> categories = Model.list(p, k + "categories");
            ms.category1 = Integer.parseInt(categories.get(0));
            ms.category2 = Integer.parseInt(categories.get(1));
            ms.linkType = Integer.parseInt(p.getProperty(k + "linkType", "0"));
            for (String pair : Model.list(p, k + "pairs")) { // f1=f1 or a3=a4: f field id, a attribute id
                String[] sides = pair.split("=");
                ms.pairs.add(new int[] {sides[0].startsWith("f") ? 1 : 0, Integer.parseInt(sides[0].substring(1)),
                    sides[1].startsWith("f") ? 1 : 0, Integer.parseInt(sides[1].substring(1))});
            }
            matchingSets.add(ms);
        }
    }


    synchronized Job create(Workflow w, String user, int[] recordIds) {
        Job j = new Job();
        j.id = nextJobId++;
        j.workflow = w;
        j.owner = user;
        j.user = user;
        j.created = now();
        for (int r : recordIds) j.records.add(r);
        jobs.put(j.id, j);
        log(j, user, "created");
        return j;
    }

    /** A new job of the same workflow, step and status, taking {@code records} away from {@code j}. */
    synchronized Job split(Job j, Set<Integer> records, String user) {
        Job n = create(j.workflow, j.owner, new int[0]);
        n.status = j.status;
        n.step = j.step;
        n.user = j.user;
        n.priority = j.priority;
        n.arrived = j.arrived;
        n.started = j.started;
        for (Integer r : records) {
            if (!j.records.remove(r)) continue;
            n.records.add(r);
            if (j.done.remove(r)) n.done.add(r);
            Integer a = j.approval.remove(r);
            if (a != null) n.approval.put(r, a);
        }
        log(j, user, "split into job " + n.id);
        return n;
    }

    /** Moves the job to step index {@code index}; past the last step the job is completed. */
    void enter(Job j, int index) {
        j.done.clear();
        j.approval.clear();
        if (index >= j.workflow.steps.size()) {
            j.step = -1;
            j.status = COMPLETED;
        } else {
            j.step = index;
            j.arrived = now();
            j.started = j.arrived;
        }
    }

    void log(Job j, String user, String what) {
        if (j.history.length() > 0) j.history.append('\n');
        j.history.append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))
            .append(' ').append(user).append(": ").append(what);
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}
